package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's RegistryWrapper. */
public interface class_7225 {
    /** Stand-in for RegistryWrapper.Impl; the registries themselves are its only kind. */
    interface class_7226<T> extends class_7225 {}

    /** Stand-in for RegistryWrapper.WrapperLookup: finds the game's registries by their keys. */
    interface class_7874 {
        @SuppressWarnings("unchecked")
        default <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
            for (class_2378<?> registry : List.of(class_7923.field_41175, class_7923.field_41178)) {
                if (registry.key.equals(key)) {
                    return (class_7226<T>) registry;
                }
            }
            throw new IllegalStateException("Missing registry: " + key.method_29177());
        }
    }
}
