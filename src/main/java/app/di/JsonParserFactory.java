package app.di;

import com.squareup.moshi.Moshi;

public final class JsonParserFactory implements dagger.internal.Factory<Moshi> {

    public static final class InstanceHolder {
        public static final JsonParserFactory INSTANCE = new JsonParserFactory();
    }

    @Override
    public Moshi get() {
        return new Moshi.Builder().build();
    }
}
