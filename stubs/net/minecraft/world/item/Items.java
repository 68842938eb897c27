// Stand-in for Minecraft's items: the ones the mod names, each a distinct item.
package net.minecraft.world.item;

public final class Items {
    public static final Item f_151049_ = new Item(new Item.Properties()), f_42749_ = new Item(new Item.Properties()),
            f_151053_ = new Item(new Item.Properties()), f_151050_ = new Item(new Item.Properties()),
            f_42616_ = new Item(new Item.Properties()), f_42534_ = new Item(new Item.Properties()),
            f_42415_ = new Item(new Item.Properties()), f_42690_ = new Item(new Item.Properties());
}
