// Stand-in for Forge's DeferredRegister (not served here): suppliers by path, run and registered in order on its registry's event.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String namespace;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }

    /**
     * Duplicate paths and calls made after the registry's event are not refused here, while Forge
     * throws on both.
     */
    public <I extends T> RegistryObject<I> register(String path, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(namespace, path));
        entries.add(() -> {
            I value = supplier.get();
            registry.register(object.getId(), value);
            object.fill(value);
        });
        return object;
    }

    public void register(IEventBus modBus) {
        modBus.register(new Object() {
            @SubscribeEvent
            public void onRegister(RegisterEvent event) {
                if (event.getRegistry() == registry) entries.forEach(Runnable::run);
            }
        });
    }
}
