package org.greenrobot.eventbus;

/**
 * Stand-in for EventBus 3.x EventBus under its obfuscated name c_2; hands on to the real default bus.
 */
public final class c_2 {

    private static final c_2 DEFAULT = new c_2();

    private c_2() {
    }

    /**
     * getDefault().
     */
    public static c_2 a() {
        return DEFAULT;
    }

    /**
     * postSticky(Object).
     */
    public void f(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
