/*
 * Transformer for the update log request. Kind 4 formats one query pair as key=value with the
 * value URL-encoded; kind 5 takes the server's reply and drops it.
 */
package unnamed;

import java.net.URLEncoder;

import kotlin.Unit;

public final class UpdateLogHandler implements Transformer {
    public final byte kind;

    public UpdateLogHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (kind == 4) {
            Pair p = (Pair) obj;
            try {
                return p.first + "=" + URLEncoder.encode(String.valueOf(p.second), "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
