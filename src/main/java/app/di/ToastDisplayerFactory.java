package app.di;

import app.notifications.ToastDisplayer;

public final class ToastDisplayerFactory implements dagger.internal.Factory<ToastDisplayer> {

    public static final class InstanceHolder {
        public static final ToastDisplayerFactory INSTANCE = new ToastDisplayerFactory();
    }

    @Override
    public ToastDisplayer get() {
        return new ToastDisplayer();
    }
}
