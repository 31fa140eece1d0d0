/*
 * Static helpers for the app: a credential vault kept in one encrypted file, labelled input rows,
 * tone synthesis, and small collection and text utilities. Saving turns Credentials into a JSON
 * array, encrypts it with an AES-GCM key from the Android keystore, writes it through writeString
 * to pw.tmp and renames that over pw.dat. Loading reverses this through readText and decrypt.
 * encrypt and decrypt both rely on getOrCreateKey returning the same "tm_vault" key, which is
 * created on first use. renderTones builds 16-bit PCM by sampling waveformSample under an
 * envelope, and sneakyThrow lets methods rethrow checked exceptions without declaring them.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentenix.game.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class VaultUtils {
    /**
     * Shared zero-length array that toObjectArray returns for an empty collection, so no array is
     * allocated on that path.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    // Little-endian 16-bit value
    public static final void writeShort(ByteArrayOutputStream stream, int value) throws IOException {
        // Only the low 16 bits of value are written, low byte first; 0x1234 is written as 0x34
        // then 0x12.
        stream.write(new byte[]{(byte) value, (byte) (value >> 8)});
    }

    // Little-endian 32-bit value
    public static final void writeInt(ByteArrayOutputStream stream, int value) throws IOException {
        // Each cast keeps the low byte of its shift, so 0x01020304 is written as 04 03 02 01.
        stream.write(new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)});
    }

    public static final void writeString(FileOutputStream stream, String s, Charset charset) throws IOException {
        // Below 16384 chars the whole string is encoded at once; longer strings go through the
        // chunked encoder so the byte buffer stays bounded.
        if (s.length() < 16384) {
            byte[] bytes = s.getBytes(charset);
            stream.write(bytes);
            return;
        }
        // Long text is encoded in chunks of 8192 chars
        CharsetEncoder encoder = charset.newEncoder();
        CodingErrorAction action = CodingErrorAction.REPLACE;
        // Malformed or unmappable input is replaced rather than failing, so the long path does not
        // throw where the getBytes path would not.
        CharsetEncoder replacingEncoder = encoder.onMalformedInput(action).onUnmappableCharacter(action);
        CharBuffer charBuffer = CharBuffer.allocate(8192);
        // The shift by 13 multiplies by 8192, so the buffer holds ceil(maxBytesPerChar) bytes for
        // every char of a full chunk; with at most 3 bytes per char that is 24576 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate((int) (float) Math.ceil(replacingEncoder.maxBytesPerChar()) << 13);
        int leftover = 0;
        int end;
        for (int start = 0; start < s.length(); start = end) {
            // A carried char already sits at index 0, so only 8192 minus leftover new chars fit;
            // the last chunk takes just what remains of s.
            int copyLength = Math.min(8192 - leftover, s.length() - start);
            end = start + copyLength;
            char[] chars = charBuffer.array();
            // New chars are copied in after any carried char, and the limit set next covers both.
            s.getChars(start, end, chars, leftover);
            ((Buffer) charBuffer).limit(copyLength + leftover);
            int length = s.length();
            // leftover is set to 1 before encoding and cleared below only when the encoder
            // consumed every char.
            leftover = 1;
            // The third argument marks the final chunk so the encoder flushes instead of holding
            // back a trailing char; any result other than underflow means the byte buffer filled,
            // which the sizing above is meant to prevent.
            if (!replacingEncoder.encode(charBuffer, byteBuffer, end == length).isUnderflow()) {
                throw new IllegalStateException("Check failed.");
            }
            // Only the bytes produced this round, up to position, are written.
            stream.write(byteBuffer.array(), 0, byteBuffer.position());
            // Carry an unencoded char (half of a surrogate pair) over to the next chunk
            if (charBuffer.position() != charBuffer.limit()) {
                charBuffer.put(0, charBuffer.get());
            } else {
                leftover = 0;
            }
            ((Buffer) charBuffer).clear();
            ((Buffer) byteBuffer).clear();
        }
    }

    /**
     * Reads pw.dat from the app's files directory, decrypts it and parses a JSON array of objects
     * with keys "h", "u" and "p", the keys saveEntries writes. A missing file gives an empty list,
     * and so does any failure in reading, decrypting or parsing, except for a caller that saves the
     * list back (forSaving): saving would erase a vault that failed to load only this time, so it
     * gets the failure thrown, unless the key can't open the vault (a bad tag) and it is lost anyway.
     */
    public static ArrayList<Credentials> loadEntries(Context context, boolean forSaving) {
        File filesDir = context.getFilesDir();
        File file = new File(filesDir, "pw.dat");
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try {
            Charset charset = StandardCharsets.UTF_8;
            FileInputStream stream = new FileInputStream(file);
            InputStreamReader reader = new InputStreamReader(stream, charset);
            String encrypted;
            try {
                encrypted = readText(reader);
            } catch (Throwable e) {
                // If readText throws, the reader is closed with that exception as the primary
                // cause and it is rethrown, landing in the outer catch.
                closeFinally(reader, e);
                throw e;
            }
            reader.close();
            // Needs the same keystore key encrypt used; if that key is gone, decryption fails and
            // the empty list is returned.
            String json = decrypt(encrypted);
            JSONArray array = new JSONArray(json);
            int length = array.length();
            ArrayList<Credentials> list = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String host = jsonObject.getString("h");
                String user = jsonObject.getString("u");
                String password = jsonObject.getString("p");
                list.add(new Credentials(host, user, password));
            }
            return list;
        } catch (Exception e) {
            if (forSaving && !(e instanceof AEADBadTagException)) throw sneakyThrow(e);
            return new ArrayList<>();
        }
    }

    /**
     * Two nulls are equal, a null and a non-null are not, otherwise o.equals decides.
     */
    public static boolean safeEquals(Object o, Object other) {
        if (o == null) {
            return other == null;
        }
        return o.equals(other);
    }

    /**
     * With no pending cause, a failure from close propagates unchecked through sneakyThrow. With a
     * cause, a close failure is attached to it as suppressed and swallowed, so the caller can
     * rethrow the original. A null closeable is ignored.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeException) {
                    // A throwable cannot suppress itself, so the same instance is skipped.
                    if (cause != closeException) {
                        cause.addSuppressed(closeException);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clamps value into [minimum, maximum]; coerceIn(40000, -32767, 32767) gives 32767. An empty
     * range, with minimum above maximum, throws.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Copies until read returns -1 and returns the byte count; neither stream is closed, and I/O
     * errors propagate unchecked.
     */
    public static final long copyStream(InputStream input, OutputStream output, int bufferSize) {
        try {
            byte[] buffer = new byte[bufferSize];
            int read = input.read(buffer);
            long total = 0L;
            for (; read >= 0; read = input.read(buffer)) {
                output.write(buffer, 0, read);
                total += (long) read;
            }
            return total;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Input is "<base64 iv>:<base64 ciphertext>"
    public static String decrypt(String encrypted) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Part 0 is the IV and part 1 the ciphertext with its GCM tag, in the order encrypt writes
        // them.
        List parts = StringUtils.split(encrypted, new String[]{":"});
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // 128 is the tag length in bits; doFinal verifies the tag, so a wrong key, IV or altered
        // ciphertext throws rather than returning text.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(),
                new GCMParameterSpec(128, Base64.decode((String) parts.get(0), Base64.NO_WRAP)));
        byte[] plain = cipher.doFinal(Base64.decode((String) parts.get(1), Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * Both parts are Base64 without line breaks, so the result has no newlines and splits cleanly
     * on the single colon.
     */
    public static String encrypt(String s) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed; the cipher supplies one during init, and getIV reads it back below
            // so decrypt can reuse it.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
            byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
            byte[] encrypted = cipher.doFinal(bytes);
            return Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":"
                    + Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With ignoreCase, chars match when their upper-case forms match or, failing that, when those
     * upper-case forms lower-case to the same char, which covers letters whose case mappings are
     * not symmetric.
     */
    public static final boolean charsEqual(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper = Character.toUpperCase(c);
        char otherUpper = Character.toUpperCase(other);
        return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper);
    }

    /**
     * Builds a vertical label-above-field row and returns it paired with its EditText, so the
     * caller adds the layout and later reads the field. Bit 4 of defaultsMask clear makes a
     * password field; bit 8 set discards inputType so the default type applies.
     */
    public static Pair<LinearLayout, EditText> createInputRow(MainActivity activity, String label, String value, Integer inputType,
            int defaultsMask) {
        boolean password = (defaultsMask & 4) == 0;
        if ((defaultsMask & 8) != 0) {
            inputType = null;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(0, UiKit.dpToPx(activity, 6), 0, UiKit.dpToPx(activity, 6));
        TextView labelView = UiKit.createTextView(activity, label, 13.0F, -6642504, false);
        labelView.setTypeface(UiKit.titleFont);
        labelView.setPadding(UiKit.dpToPx(activity, 4), 0, 0, UiKit.dpToPx(activity, 6));
        layout.addView(labelView);
        EditText text = new EditText(activity);
        text.setText(value);
        text.setSingleLine();
        text.setTextSize(16.0F);
        text.setTextColor(-854534);
        text.setHintTextColor(-9735032);
        text.setBackground(UiKit.roundedStrokeDrawable(activity, -15064522, UiKit.dpToPxFloat(activity, 14.0F), 352321535));
        text.setPadding(UiKit.dpToPx(activity, 14), UiKit.dpToPx(activity, 12), UiKit.dpToPx(activity, 14), UiKit.dpToPx(activity, 12));
        text.setMinHeight(UiKit.dpToPx(activity, 50));
        // 129: text password, 524289: text without suggestions
        text.setInputType(inputType != null ? inputType.intValue() : password ? 129 : 524289);
        // Any text-class type (low four bits equal to 1) gets the no-suggestions flag 0x80000; a
        // caller's type 1 becomes 524289 and the password type 129 becomes 524417.
        if ((text.getInputType() & 0xf) == 1) {
            text.setInputType(text.getInputType() | 0x80000);
        }
        text.setImeOptions(EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING);
        // Hint locales are derived from the final input type, after the flag above is applied.
        text.setImeHintLocales(LocaleManager.localeFor(text.getInputType(), null));
        text.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the field spans the row's width and takes
        // its own height.
        layout.addView(text, new LinearLayout.LayoutParams(-1, -2));
        return new Pair<>(layout, text);
    }

    /**
     * Keeps entries whose host matches with case-sensitive String.equals, in stored order; an
     * unreadable vault gives an empty list.
     */
    public static ArrayList loadEntriesForHost(Context context, String host) {
        ArrayList<Credentials> entries = loadEntries(context, false);
        ArrayList matches = new ArrayList<>();
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Credentials entry = entries.get(i);
            i++;
            if (entry.host.equals(host)) {
                matches.add(entry);
            }
        }
        return matches;
    }

    /**
     * Equal-tempered pitch with note 69 at 440 Hz; every 12 notes double it, so 81 gives 880 Hz
     * and 57 gives 220 Hz.
     */
    public static double midiToFrequency(int note) {
        return Math.pow(2.0, (note - 69) / 12.0) * 440.0;
    }

    /**
     * Returns the AES key stored under "tm_vault" in the Android keystore, generating a 256-bit
     * GCM/NoPadding key the first time. Every encrypt and decrypt call comes through here, so
     * pw.dat is readable only while this key exists.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey key = null;
        // The keystore must be loaded before getKey; null means no load parameters.
        keyStore.load(null);
        Key stored = keyStore.getKey("tm_vault", null);
        if (stored instanceof SecretKey) {
            key = (SecretKey) stored;
        }
        if (key != null) {
            return key;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3: encrypt and decrypt
        generator.init(new KeyGenParameterSpec.Builder("tm_vault", 3).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").setKeySize(256).build());
        return generator.generateKey();
    }

    /**
     * Immutable list holding exactly element.
     */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * Loads the vault, removes the entries EntryComparator selects for cred, appends cred at the end
     * and saves, so the whole file is rewritten on every call.
     */
    public static void addEntry(Context context, Credentials cred) {
        ArrayList<Credentials> entries = loadEntries(context, true);
        ListUtils.removeMatching(entries, new EntryComparator(cred, (byte) 0));
        entries.add(cred);
        saveEntries(context, entries);
    }

    /**
     * Reads to end of stream in 8192-char steps and returns all text; the reader is left open for
     * the caller to close.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            writer.write(buffer, 0, read);
        }
        return writer.toString();
    }

    // 16-bit PCM samples at 44.1 kHz, one tone per frequency; the last tone rings longer
    public static short[] renderTones(String wave, List freqs, double toneDuration) {
        ArrayList samples = new ArrayList<>();
        Iterator iterator = freqs.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object freq = iterator.next();
            int nextIndex = index + 1;
            // A negative index means the counter wrapped past Integer.MAX_VALUE; that case is
            // handed to ListsKt.
            if (index < 0) {
                ListsKt.throwIndexOverflow();
                throw null;
            }
            double frequency = ((Number) freq).doubleValue();
            double duration;
            if (index == freqs.size() - 1) {
                duration = toneDuration + 0.3;
            } else {
                duration = toneDuration;
            }
            int sampleCount = (int) (duration * 44100.0);
            for (int s = 0; s < sampleCount; s++) {
                double t = s / 44100.0;
                // Attack ramps from 0 to 1 over the first 4 ms (t = 0.002 gives 0.5), and the
                // release term falls to 0 over the last 30 ms, so each tone starts and ends at
                // zero amplitude.
                double attack = Math.min(1.0, t / 0.004);
                double envelope = Math.min(1.0, (duration - t) / 0.03) * attack;
                // Scaled to 42% of the 16-bit range, then clamped to plus or minus 32767 so a
                // waveform value above 1 cannot wrap when cast to short.
                samples.add(Short.valueOf((short) coerceIn(
                        (int) (waveformSample(wave, frequency, t) * envelope * 0.42 * 32767.0), -32767, 32767)));
            }
            index = nextIndex;
        }
        // Boxed samples are copied into a primitive array in order.
        short[] result = new short[samples.size()];
        int size = samples.size();
        int i = 0;
        int out = 0;
        while (i < size) {
            Object sample = samples.get(i);
            i++;
            result[out] = ((Number) sample).shortValue();
            out++;
        }
        return result;
    }

    /**
     * Serialises the list as one JSON array with the keys loadEntries reads, encrypts it as a
     * single string and replaces pw.dat. Elements must be Credentials, and any failure, JSON or
     * keystore included, propagates unchecked.
     */
    public static void saveEntries(Context context, ArrayList list) {
        try {
            JSONArray array = new JSONArray();
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object o = list.get(i);
                i++;
                Credentials cred = (Credentials) o;
                array.put(new JSONObject().put("h", cred.host).put("u", cred.user).put("p", cred.password));
            }
            // Written to a temporary file first, then moved over the vault
            File file = new File(context.getFilesDir(), "pw.tmp");
            String json = array.toString();
            String encrypted = encrypt(json);
            Charset charset = StandardCharsets.UTF_8;
            FileOutputStream stream = new FileOutputStream(file);
            try {
                writeString(stream, encrypted, charset);
            } catch (Throwable e) {
                closeFinally(stream, e);
                throw e;
            }
            stream.close();
            // pw.dat is replaced only after the temporary file has been fully written and closed.
            file.renameTo(new File(context.getFilesDir(), "pw.dat"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Zero elements give the shared empty set and one gives a singleton. More give a
     * LinkedHashSet, sized by mapCapacity, that keeps first-seen order and drops duplicates, so
     * (a, b, a) gives [a, b].
     */
    public static Set setOf(Object... elements) {
        int length = elements.length;
        if (length != 0) {
            int i = 0;
            if (length != 1) {
                LinkedHashSet set = new LinkedHashSet<>(CollectionUtils.mapCapacity(elements.length));
                int count = elements.length;
                for (; i < count; i++) {
                    set.add(elements[i]);
                }
                return set;
            }
            return Collections.singleton(elements[0]);
        }
        return Collections.emptySet();
    }

    // Lower-cased host without "www.", reduced to its last two labels
    public static String normalizeHost(String host) {
        String lower = host.toLowerCase(Locale.ROOT);
        return CollectionUtils.join(CollectionUtils.takeLast(
                StringUtils.split(StringUtils.removePrefix(lower, "www."), new String[]{"."}), 2), ".", null);
    }

    /**
     * Always throws an UninitializedPropertyAccessException naming the property, with this
     * class's frames removed so the trace starts at the caller.
     */
    public static void throwUninitialized(String propertyName) {
        try {
            String message = "lateinit property " + propertyName + " has not been initialized";
            Throwable e = new kotlin.UninitializedPropertyAccessException(message);
            String name = VaultUtils.class.getName();
            StackTraceElement[] stackTrace = e.getStackTrace();
            int length = stackTrace.length;
            int last = -1;
            // Finds the last frame from this class; if frames 0 and 1 are from here, last becomes
            // 2 after the increment and the copy starts there.
            for (int i = 0; i < length; i++) {
                if (name.equals(stackTrace[i].getClassName())) {
                    last = i;
                }
            }
            last++;
            // Drop the frames of this class from the trace
            e.setStackTrace(Arrays.copyOfRange(stackTrace, last, length));
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Pair<String, String> newPair(String first, String second) {
        return new Pair<>(first, second);
    }

    /**
     * Copies into a new Object array even if the iterator yields more or fewer elements than size
     * reported: the array grows when full and is trimmed to the count actually read.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result = new Object[size];
                int index = 0;
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Grows by about half: next 4 gives 13 >>> 1 = 6. On overflow the size is
                        // capped just under Integer.MAX_VALUE, and OutOfMemoryError is thrown once
                        // even that is reached.
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
        }
        return EMPTY_ARRAY;
    }

    /**
     * Fills array in place when it is large enough, writing null after the last element; otherwise
     * makes a new array of the same component type. Growth and trimming work as in toObjectArray.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            // For an empty collection only array[0] is set to null, and the same array is
            // returned.
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    result = (Object[]) created;
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        if (result == array) {
                            // next is in bounds here because next < result.length on this branch,
                            // so the null marks where the elements end.
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            // Reached when size was non-zero but the iterator yielded nothing, which is treated
            // like an empty collection.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    // Translates the text for the current language, then formats it with the arguments
    public static final String formatLocalized(String s, Object... args) {
        // Only "fr" and "ar" have tables; other languages, and keys missing from a table, leave s
        // unchanged.
        String language = LocaleManager.language;
        String translated;
        if (safeEquals(language, "fr")) {
            translated = (String) TranslationTables.translations.get(s);
            if (translated != null) {
                s = translated;
            }
        } else if (safeEquals(language, "ar")) {
            translated = (String) TranslationTables.moreTranslations.get(s);
            if (translated != null) {
                s = translated;
            }
        }
        // Without arguments s is returned unformatted, so a stray % in it cannot make
        // String.format fail.
        if (args.length == 0) {
            return s;
        }
        // Locale.ROOT formats numbers the same whatever the device language.
        Locale locale = Locale.ROOT;
        Object[] copy = Arrays.copyOf(args, args.length);
        return String.format(locale, s, Arrays.copyOf(copy, copy.length));
    }

    /**
     * Half-open range: intRangeUntil(0, 5) gives 0..4 with step 1. An end of Integer.MIN_VALUE
     * would underflow when reduced by one, so it yields IntRange.EMPTY.
     */
    public static IntRange intRangeUntil(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(start, endExclusive - 1, 1);
    }

    /**
     * Returns one sample at t seconds into a tone. 6.283185307179586 is 2π, so omega is the
     * angular frequency. Each voice mixes partials under an exponential decay, and names not
     * listed use the default voice.
     */
    public static double waveformSample(String wave, double freq, double t) {
        double value;
        double envelope;
        switch (wave) {
            case "box":
                {
                    double omega = freq * 6.283185307179586;
                    double fundamental = Math.sin(omega * t);
                    // The octave is added at half amplitude, and the inharmonic 5.4× partial dies
                    // out at exp(-8t), faster than the whole tone at exp(-3.2t).
                    double withOctave = Math.sin(2.0 * omega * t) * 0.5 + fundamental;
                    double overtone = Math.sin(omega * 5.4 * t) * 0.18;
                    double negT = -t;
                    double mixed = Math.exp(8.0 * negT) * overtone + withOctave;
                    return Math.exp(negT * 3.2) * mixed;
                }
            case "buzz":
                // A square wave of plus or minus 0.55 that follows the sign of the sine, decaying
                // as exp(-5t).
                value = Math.sin(freq * 6.283185307179586 * t) > 0.0 ? 0.55 : -0.55;
                envelope = Math.exp(-t * 5.0);
                break;
            case "keys":
                {
                    double omega = freq * 6.283185307179586;
                    double fundamental = Math.sin(omega * t);
                    double withOctave = Math.sin(omega * 2.0 * t) * 0.3 + fundamental;
                    double decayed = Math.exp(-t * 2.2) * withOctave;
                    // Gain wobbles by 12% at 5 Hz, since sin(10πt) completes five cycles per
                    // second.
                    return (Math.sin(t * 31.41592653589793) * 0.12 + 1.0) * decayed;
                }
            case "marimba":
                {
                    double omega = freq * 6.283185307179586;
                    double fundamental = Math.sin(omega * t);
                    double overtone = Math.sin(omega * 4.0 * t) * 0.35;
                    double negT = -t;
                    // The 4× partial fades at exp(-30t), leaving only the fundamental within tens
                    // of milliseconds; the overall exp(-14t) is the fastest decay of any voice.
                    double mixed = Math.exp(30.0 * negT) * overtone + fundamental;
                    return Math.exp(negT * 14.0) * mixed;
                }
            default:
                {
                    double fundamental = Math.sin(6.283185307179586 * freq * t);
                    // 12.566370614359172 is 4π, so this adds the octave at quarter amplitude,
                    // decaying as exp(-7t).
                    value = Math.sin(freq * 12.566370614359172 * t) * 0.25 + fundamental;
                    envelope = Math.exp(-t * 7.0);
                    break;
                }
        }
        return envelope * value;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
