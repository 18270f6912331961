/*
 * Maps a triple of classes to a list of classes under a lock on the map; lookups reuse one pooled
 * key object, while stores build their own.
 */
package z0;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches class lists by class triple. It uses the same single pooled lookup key as LoadPathCache.
 */
public class ModelToResourceClassCache {
    private final AtomicReference<MultiClassKey> resourceClassKeyRef = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, List<Class<?>>> registeredResourceClassCache = new ArrayMap<>();

    public List<Class<?>> get(Class<?> first, Class<?> second, Class<?> third) {
        List<Class<?>> list;
        // Taking the key out with getAndSet(null) keeps a concurrent get from changing it
        // mid-read; that caller builds a new key instead.
        MultiClassKey key = resourceClassKeyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(first, second, third);
        } else {
            key.set(first, second, third);
        }
        synchronized (registeredResourceClassCache) {
            list = registeredResourceClassCache.get(key);
        }
        resourceClassKeyRef.set(key);
        return list;
    }

    public void put(Class<?> first, Class<?> second, Class<?> third, List<Class<?>> list) {
        synchronized (registeredResourceClassCache) {
            // A fresh key, since the pooled one is changed in place by later lookups.
            registeredResourceClassCache.put(new MultiClassKey(first, second, third), list);
        }
    }
}
