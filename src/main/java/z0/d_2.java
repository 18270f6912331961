package z0;

import e1.i_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches class lists by class triple. It uses the same single pooled lookup key as z0.c_2.
 */
public class d_2 {
    private final AtomicReference<i_2> a = new AtomicReference<>();
    private final j.a_2<i_2, List<Class<?>>> b = new j.a_2<>();

    public List<Class<?>> a(Class<?> first, Class<?> second, Class<?> third) {
        List<Class<?>> list;
        i_2 key = this.a.getAndSet(null);
        if (key == null) {
            key = new i_2(first, second, third);
        } else {
            key.a(first, second, third);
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
            this.b.put(new i_2(first, second, third), list);
        }
    }
}
