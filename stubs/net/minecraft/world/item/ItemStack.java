// Stand-in for Minecraft's item stack: its item, count and enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private final Item item;
    public int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    /**
     * Only the count decides emptiness here; Minecraft also treats an air stack as empty.
     */
    public boolean m_41619_() {
        return count <= 0;
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }
}
