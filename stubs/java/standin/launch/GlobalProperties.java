// Stand-in for the loader's global property store that Mixin keeps its shared state in.
package standin.launch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public final class GlobalProperties implements IGlobalPropertyService {
    private record Key(String name) implements IPropertyKey { }

    private static final Map<IPropertyKey, Object> VALUES = new ConcurrentHashMap<>();

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }

    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key) { return (T) VALUES.get(key); }

    @Override public void setProperty(IPropertyKey key, Object value) {
        if (value == null) VALUES.remove(key); else VALUES.put(key, value);
    }

    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key, T fallback) { return (T) VALUES.getOrDefault(key, fallback); }

    @Override public String getPropertyString(IPropertyKey key, String fallback) {
        Object value = VALUES.get(key);
        return value == null ? fallback : value.toString();
    }
}
