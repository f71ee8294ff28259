// Stand-in for Forge's event bus: delivers each event to its listeners by priority.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Override public void register(Object target) {
        if (!registered.add(target)) return;
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException(method + " must take one Event");
            }
            Object instance = isClass ? null : target;
            add(subscribe.priority(), method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(instance, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    @Override public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class) throw new IllegalArgumentException("Cannot tell the event type of " + consumer);
        add(EventPriority.NORMAL, type, consumer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void add(EventPriority priority, Class<?> type, Consumer consumer) {
        listeners.add(new Listener(priority, type, consumer));
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    /**
     * This post returns nothing and has no cancelling, unlike Forge's, which returns whether a
     * cancellable event was cancelled.
     */
    @Override public void post(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            if (listener.type.isInstance(event)) listener.consumer.accept(event);
        }
    }

    private static final class Listener {
        final EventPriority priority;
        final Class<?> type;
        final Consumer<Event> consumer;

        Listener(EventPriority priority, Class<?> type, Consumer<Event> consumer) {
            this.priority = priority;
            this.type = type;
            this.consumer = consumer;
        }
    }
}
