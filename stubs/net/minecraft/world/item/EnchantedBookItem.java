// Stand-in for Minecraft's enchanted book: stores an enchantment on a book.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public final class EnchantedBookItem {
    public static void m_41153_(ItemStack book, EnchantmentInstance instance) {
        book.enchantments.put(instance.enchantment(), instance.level());
    }
}
