// Stand-in for a Forge registry: its entries by "modid:name", in the order added.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;

public class ForgeRegistry<T> extends LinkedHashMap<String, T> {
}
