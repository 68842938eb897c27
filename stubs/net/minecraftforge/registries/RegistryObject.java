// Stand-in for Forge's registry object: the entry, once registered.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;

    public T get() {
        if (value == null) throw new IllegalStateException("Not registered yet");
        return value;
    }
}
