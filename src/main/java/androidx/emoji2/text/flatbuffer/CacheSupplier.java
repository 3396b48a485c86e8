package androidx.emoji2.text.flatbuffer;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class CacheSupplier implements Supplier {
    public static final CacheSupplier INSTANCE = new CacheSupplier();

    @Override
    public final Object get() {
        // Utf8Old.Cache is private in its source, so javac refuses it; the class file is open to this package.
        try {
            return Class.forName(Utf8Old.class.getName() + "$Cache").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
