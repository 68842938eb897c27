// Stand-in for Minecraft's enchantment: the rules a subclass overrides.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
    /**
     * Ignores rarity, category and slots, which Minecraft's enchantment stores.
     */
    public Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
    }

    public boolean m_6081_(ItemStack stack) { return true; }
    public int m_6586_() { return 1; }
    public int m_6183_(int level) { return 1; }
    public int m_6175_(int level) { return 1; }
    public boolean m_6591_() { return false; }
    public boolean m_6594_() { return true; }
    public boolean m_6592_() { return true; }
    protected boolean m_5975_(Enchantment other) { return this != other; }
    public enum Rarity { RARE }
}
