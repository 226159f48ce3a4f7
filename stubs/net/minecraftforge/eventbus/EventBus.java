// Stand-in for Forge's EventBus (not served here): its listeners in registration order, each called with the events its type accepts.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call, Set<Class<?>> refused) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        // The consumer's event type is not resolved up front as Forge does; post learns it,
        // skipping event classes that once failed its cast.
        listeners.add(new Listener(null, (Consumer<Event>) listener, new HashSet<>()));
    }

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Object self = statics ? null : target;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + m);
            }
            m.setAccessible(true);
            listeners.add(new Listener(params[0], e -> invoke(m, self, e), null));
        }
    }

    private static void invoke(Method m, Object self, Event event) {
        try {
            m.invoke(self, event);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error r) throw r;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean post(Event event) {
        Class<?> c = event.getClass();
        // Listeners run in registration order, without the priorities Forge applies.
        for (Listener l : List.copyOf(listeners)) {
            if (l.type != null ? !l.type.isInstance(event) : l.refused.contains(c)) continue;
            try {
                l.call.accept(event);
            } catch (ClassCastException e) {
                if (l.type != null || !castAtEntry(e, l.call)) throw e;
                l.refused.add(c);
            }
        }
        // Always false: this bus ignores cancellation, while Forge returns whether the event was
        // cancelled.
        return false;
    }

    // An untyped listener's erased parameter cast fails in its own (usually hidden) frame, so the top frame is it or post.
    private static boolean castAtEntry(ClassCastException e, Object listener) {
        StackTraceElement[] trace = e.getStackTrace();
        if (trace.length == 0) return false;
        String top = trace[0].getClassName();
        return top.equals(EventBus.class.getName()) || top.equals(listener.getClass().getName());
    }
}
