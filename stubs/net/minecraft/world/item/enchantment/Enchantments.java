// Stand-in for Minecraft's enchantments: the two the mod names, distinct.
package net.minecraft.world.item.enchantment;

public final class Enchantments {
    public static final Enchantment f_44987_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER),
            f_44985_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER);
}
