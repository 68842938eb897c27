// Example host, not part of the mod: loads Colonias DC and plays a player's part.
package example;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.registries.ForgeRegistries.*;

import com.weltatec.ColoniasDC.colonias_dc;
import java.lang.reflect.Field;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static void main(String[] args) throws Exception {
        int level = args.length > 0 ? Integer.parseInt(args[0]) : 3, blocks = args.length > 1 ? Integer.parseInt(args[1]) : 200;
        ModLoader.load(colonias_dc.class);
        System.out.println(BLOCKS.size() + " blocks, items " + ITEMS.keySet() + ENCHANTMENTS.keySet() + Registries.f_279569_.keySet());
        CreativeModeTab tab = Registries.f_279569_.get("colonias_dc:colonias_dc_tab");
        System.out.print("Tab \"" + tab.title.key() + "\", icon " + name(tab.icon.get()) + ", entries:");
        for (ItemStack entry : tab.entries()) System.out.print(" " + name(entry) + ";");

        Level world = new Level(false);
        ItemStack pickaxe = new ItemStack(new PickaxeItem(new Item.Properties()));
        pickaxe.enchantments.put(colonias_dc.MAESTRIA_EN_GEOLOGIA.get(), level);
        for (int i = 0; i < blocks; i++) {
            EVENT_BUS.post(new BlockEvent.BreakEvent(world, new BlockPos(i, 64, 0), new BlockState(Blocks.f_50069_), new Player(world, false, pickaxe)));
        }
        ItemStack geodas = new ItemStack(colonias_dc.GEODA.get(), 0);
        for (ItemEntity drop : world.entities()) geodas.count += drop.stack().count;
        System.out.println("\n" + blocks + " stone blocks broken at level " + level + " dropped " + name(geodas));
        world.entities().clear();
        BlockPos cutter = new BlockPos(0, 64, 5);
        world.blocks().put(cutter, new BlockState(Blocks.f_50679_));
        while (!geodas.m_41619_()) {
            EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(new Player(world, false, geodas), InteractionHand.MAIN_HAND, cutter));
            System.out.println("Opened a geoda: " + name(world.entities().remove(0).stack()) + ", " + geodas.count + " left");
        }
        ItemStack book = new ItemStack(Items.f_42690_);
        EnchantedBookItem.m_41153_(book, new EnchantmentInstance(Enchantments.f_44987_, 1));
        System.out.println("Anvil, pickaxe and f_44987_ book, cancelled: " + EVENT_BUS.post(new AnvilUpdateEvent(pickaxe, book)));
    }

    private static String name(ItemStack stack) throws IllegalAccessException {
        String name = null;
        for (Field field : Items.class.getFields()) if (field.get(null) == stack.m_41720_()) name = field.getName();
        for (String key : ITEMS.keySet()) if (ITEMS.get(key) == stack.m_41720_()) name = key;
        return stack.count + " " + name + (stack.enchantments.isEmpty() ? "" : " at level " + stack.enchantments.values());
    }
}
