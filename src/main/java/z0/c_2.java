package z0;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

/**
 * Caches a LoadPath for each (data, resource, transcode) class triple. A null path is stored as the
 * shared sentinel c, which c() recognises.
 */
public class c_2 {
    private static final LoadPath<?, ?, ?> c = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> a = new ArrayMap<>();
    private final AtomicReference<MultiClassKey> b = new AtomicReference<>();

    // reuses a pooled key so lookups do not allocate a new one each time
    private MultiClassKey b(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) gives the single pooled key to one thread only. A concurrent caller
        // finds null and allocates its own key.
        MultiClassKey key = this.b.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> a(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> path;
        MultiClassKey key = b(dataClass, resourceClass, transcodeClass);
        synchronized (this.a) {
            path = (LoadPath) this.a.get(key);
        }
        // The key goes back to the pool only after the map read, because b() changes it in place
        // on the next lookup.
        this.b.set(key);
        return path;
    }

    public boolean c(LoadPath<?, ?, ?> path) {
        return c.equals(path);
    }

    public void d(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> path) {
        synchronized (this.a) {
            ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> map = this.a;
            // Storing uses a fresh key rather than the pooled one, since the map keeps this key
            // and the pooled one is later changed.
            MultiClassKey key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            if (path == null) {
                path = c;
            }
            map.put(key, path);
        }
    }
}
