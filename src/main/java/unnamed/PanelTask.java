/*
 * The browser panel's small steps, picked by kind: 0 the auto-lock tick, 1 the tabs list, 2 close
 * the tab in target and show the list again, 3 a list row's tap (the list closes first), 5 close
 * the list.
 */
package unnamed;

import kotlin.Unit;

public final class PanelTask implements Runnable, Action {
    public final BrowserPanel panel;
    public final byte kind;
    public final Object target;

    public PanelTask(BrowserPanel panel, byte kind, Object target) {
        this.panel = panel;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                panel.tick();
                break;
            case 1:
                panel.showTabs();
                break;
            case 2:
                panel.closeTab(panel.tabs.indexOf(target));
                panel.showTabs();
                break;
            case 3:
                panel.closeSheet();
                ((Row) target).onClick.invoke();
                break;
            default:
                panel.closeSheet();
                break;
        }
        return Unit.INSTANCE;
    }
}
