// Stand-in for Forge's CapabilityManager (not served here): one Capability per type name, and which types are registered.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();
    private static final Set<String> REGISTERED = new HashSet<>();

    @SuppressWarnings("unchecked")
    public static <T> Capability<T> get(CapabilityToken<T> token) {
        return (Capability<T>) CAPABILITIES.computeIfAbsent(token.typeName(), Capability::new);
    }

    static void register(Class<?> type) {
        REGISTERED.add(type.getName());
    }

    public static boolean isRegistered(Class<?> type) {
        return REGISTERED.contains(type.getName());
    }
}
