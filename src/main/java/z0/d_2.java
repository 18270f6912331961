package z0;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches class lists by class triple. It uses the same single pooled lookup key as z0.c_2.
 */
public class d_2 {
    private final AtomicReference<MultiClassKey> a = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, List<Class<?>>> b = new ArrayMap<>();

    public List<Class<?>> a(Class<?> first, Class<?> second, Class<?> third) {
        List<Class<?>> list;
        MultiClassKey key = this.a.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(first, second, third);
        } else {
            key.set(first, second, third);
        }
        synchronized (this.b) {
            list = this.b.get(key);
        }
        this.a.set(key);
        return list;
    }

    public void b(Class<?> first, Class<?> second, Class<?> third, List<Class<?>> list) {
        synchronized (this.b) {
            // A fresh key is used here because the map keeps it, while the pooled key is reused
            // and changed.
            this.b.put(new MultiClassKey(first, second, third), list);
        }
    }
}
