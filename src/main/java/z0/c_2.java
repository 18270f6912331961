package z0;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import k0.i_2;
import k0.t_2;

import w0.g_2;

/**
 * Caches a t_2 for each (data, resource, transcode) class triple. A null path is stored as the
 * shared sentinel c, which c() recognises.
 */
public class c_2 {
    private static final t_2<?, ?, ?> c = new t_2<>(Object.class, Object.class, Object.class, Collections.singletonList(new i_2(Object.class, Object.class, Object.class, Collections.emptyList(), new g_2(), null)), null);
    private final j.a_2<e1.i_2, t_2<?, ?, ?>> a = new j.a_2<>();
    private final AtomicReference<e1.i_2> b = new AtomicReference<>();

    // reuses a pooled key so lookups do not allocate a new one each time
    private e1.i_2 b(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) gives the single pooled key to one thread only. A concurrent caller
        // finds null and allocates its own key.
        e1.i_2 key = this.b.getAndSet(null);
        if (key == null) {
            key = new e1.i_2();
        }
        key.a(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public <Data, TResource, Transcode> t_2<Data, TResource, Transcode> a(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        t_2<Data, TResource, Transcode> path;
        e1.i_2 key = b(dataClass, resourceClass, transcodeClass);
        synchronized (this.a) {
            path = (t_2) this.a.get(key);
        }
        // The key goes back to the pool only after the map read, because b() changes it in place
        // on the next lookup.
        this.b.set(key);
        return path;
    }

    public boolean c(t_2<?, ?, ?> path) {
        return c.equals(path);
    }

    public void d(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, t_2<?, ?, ?> path) {
        synchronized (this.a) {
            j.a_2<e1.i_2, t_2<?, ?, ?>> map = this.a;
            // Storing uses a fresh key rather than the pooled one, since the map keeps this key
            // and the pooled one is later changed.
            e1.i_2 key = new e1.i_2(dataClass, resourceClass, transcodeClass);
            if (path == null) {
                path = c;
            }
            map.put(key, path);
        }
    }
}
