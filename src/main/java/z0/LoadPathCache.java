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
 * shared sentinel NO_PATHS_SIGNAL, which isEmptyLoadPath() recognises.
 */
public class LoadPathCache {
    /**
     * A real LoadPath stands for "no paths" so that a cached absence differs from a missing entry.
     * A null from get() means nothing is cached yet.
     */
    private static final LoadPath<?, ?, ?> NO_PATHS_SIGNAL = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
    /**
     * Every read and write synchronizes on this map, because ArrayMap has no locking of its own.
     */
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

    // reuses a pooled key so lookups do not allocate a new one each time
    private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) gives the single pooled key to one thread only. A concurrent caller
        // finds null and allocates its own key.
        MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        // The triple is set on every call, so a reused key never carries the previous lookup's
        // classes.
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> path;
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            // This unchecked cast relies on put() having stored a path for the same class triple.
            path = (LoadPath) cache.get(key);
        }
        // The key goes back to the pool only after the map read, because getKey() changes it in
        // place on the next lookup.
        keyRef.set(key);
        return path;
    }

    public boolean isEmptyLoadPath(LoadPath<?, ?, ?> path) {
        // True for the sentinel, or for any path that equals it.
        return NO_PATHS_SIGNAL.equals(path);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> path) {
        synchronized (cache) {
            // Storing uses a fresh key rather than the pooled one, since the map keeps this key
            // and the pooled one is later changed.
            MultiClassKey key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            // Storing null would make a later get() look uncached, so the sentinel takes its
            // place.
            if (path == null) {
                path = NO_PATHS_SIGNAL;
            }
            cache.put(key, path);
        }
    }
}
