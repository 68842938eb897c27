/*
 * Loads the mod once, then drives its handlers by posting anvil, block-break and right-click
 * events on the game bus and checking what those handlers leave behind. Helper methods build
 * enchanted stacks and players, and each mining or clicking case uses a fresh Level so its dropped
 * entities and played sounds can be counted on their own. Random outcomes are checked by repeating
 * an event many times and then bounding or collecting the results. All tests share the registries
 * and bus listeners set up by the single load.
 */
package com.weltatec.ColoniasDC;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;

class ColoniasDCTest {
    /**
     * Every item a geoda can yield, with the stack size it comes in; the opening tests compare one
     * reward against this map and also the whole set seen over 1000 openings.
     */
    static final Map<Item, Integer> REWARDS = Map.of(Items.f_151049_, 4, Items.f_42749_, 13, Items.f_151053_, 5,
            Items.f_151050_, 5, Items.f_42616_, 2, Items.f_42534_, 6, Items.f_42415_, 2);
    /**
     * Every break and click happens here; drops are expected at the block centre, so x 2 becomes
     * 2.5 and z -3 becomes -2.5.
     */
    static final BlockPos POS = new BlockPos(2, 64, -3);
    /**
     * An enchantment distinct from both conflicting ones and from geology, used to reach the
     * no-conflict paths.
     */
    static final Enchantment OTHER = new Enchantment(Enchantment.Rarity.RARE, null);
    /**
     * Filled by load before any test runs, together with the two lookups below.
     */
    static FMLJavaModLoadingContext context;
    static Enchantment geology;
    static Item geoda;

    /**
     * Runs once for the class, so every test sees the same registries and the same listeners on
     * the global bus.
     */
    @BeforeAll
    static void load() throws Exception {
        context = ModLoader.load(colonias_dc.class);
        geology = ENCHANTMENTS.get("colonias_dc:maestria_en_geologia");
        geoda = ITEMS.get("colonias_dc:geoda");
    }

    static ItemStack stack(Item item, Enchantment enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        // A level of zero or less leaves the stack unenchanted, which is how the no-enchantment
        // cases are built.
        if (level > 0) stack.enchantments.put(enchantment, level);
        return stack;
    }

    static ItemStack pickaxe(int level) {
        return stack(new PickaxeItem(new Item.Properties()), geology, level);
    }

    static boolean anvil(ItemStack left, ItemStack right) {
        // True when any handler cancelled the event.
        return EVENT_BUS.post(new AnvilUpdateEvent(left, right));
    }

    /**
     * Posts the same break at POS the given number of times on one new server-side level and
     * returns every item entity the handlers added there.
     */
    static List<ItemEntity> mine(boolean creative, int level, Block block, int blocks) {
        Level world = new Level(false);
        Player player = new Player(world, creative, pickaxe(level));
        for (int i = 0; i < blocks; i++) EVENT_BUS.post(new BlockEvent.BreakEvent(world, POS, new BlockState(block), player));
        return world.entities();
    }

    /**
     * Places the block at POS first so the handler finds it, then right-clicks with the held stack
     * in the main hand; the event is returned so tests can read its cancellation and result.
     */
    static RightClickBlock click(Level world, boolean creative, ItemStack held, Block block) {
        world.blocks().put(POS, new BlockState(block));
        RightClickBlock event = new RightClickBlock(new Player(world, creative, held), InteractionHand.MAIN_HAND, POS);
        EVENT_BUS.post(event);
        return event;
    }

    @Test
    void loadingRegistersTheConfigAndFillsTheRegisters() {
        assertSame(Config.SPEC, context.configs.get(ModConfig.Type.COMMON));
        // Sixteen crate blocks, their sixteen items plus the geoda make 17 items, then one
        // enchantment and one tab.
        assertEquals(List.of(16, 17, 1, 1), List.of(BLOCKS.size(), ITEMS.size(), ENCHANTMENTS.size(), Registries.f_279569_.size()));
    }

    @Test
    void everyCrateHasItsBlockItemAndStrength() {
        BLOCKS.forEach((name, block) -> {
            assertTrue(name.matches("colonias_dc:[a-z_]+_crate"), name);
            // The item registered under a block's name must be the very item the block hands back.
            assertSame(ITEMS.get(name), block.m_5456_(), name);
            assertEquals(2.0F, block.properties.strength());
        });
        assertInstanceOf(MaestriaEnGeologia.class, geology);
        assertNotNull(geoda);
    }

    @Test
    void creativeTabShowsCratesGeodaAndBook() {
        CreativeModeTab tab = Registries.f_279569_.get("colonias_dc:colonias_dc_tab");
        List<Object> expected = new ArrayList<>(List.of("Colonias DC", ITEMS.get("colonias_dc:mint_crate")));
        expected.addAll(ITEMS.values()); // the crates in order, then the geoda
        // With the 17 registered items before it, this f_42690_ entry sits at index 17, which the
        // last assertion expects to carry geology at level 3.
        expected.add(Items.f_42690_);
        List<Object> shown = new ArrayList<>(List.of(tab.title.key(), tab.icon.get().m_41720_()));
        tab.entries().forEach(entry -> shown.add(entry.m_41720_()));
        assertEquals(expected, shown);
        assertEquals(Map.of(geology, 3), tab.entries().get(17).enchantments);
    }

    @Test
    void enchantmentRules() {
        MaestriaEnGeologia rules = (MaestriaEnGeologia) geology;
        assertTrue(rules.m_6081_(pickaxe(0)));
        assertFalse(rules.m_6081_(new ItemStack(Items.f_42415_)));
        // Max level 3, then cost bounds 20..40 at level 1 and 44..64 at level 3, so both bounds
        // rise by 12 per level.
        assertEquals(List.of(3, 20, 40, 44, 64), List.of(rules.m_6586_(), rules.m_6183_(1), rules.m_6175_(1), rules.m_6183_(3), rules.m_6175_(3)));
        // These three flags are the reverse of the defaults in the base Enchantment, so each must
        // be overridden.
        assertEquals(List.of(true, false, false), List.of(rules.m_6591_(), rules.m_6594_(), rules.m_6592_()));
        // Both named enchantments and geology itself are refused; any other enchantment is
        // accepted.
        assertEquals(List.of(false, false, false, true), List.of(rules.m_5975_(Enchantments.f_44987_),
                rules.m_5975_(Enchantments.f_44985_), rules.m_5975_(geology), rules.m_5975_(OTHER)));
    }

    @Test
    void anvilCancelsGeologyWithAConflictingEnchantment() {
        // Geology on the left with a conflicting enchantment on the right must cancel the anvil
        // update.
        assertTrue(anvil(pickaxe(2), stack(Items.f_42690_, Enchantments.f_44987_, 1)));
    }

    @Test
    void anvilBranches() {
        // The geology stack may sit on either side and still be caught.
        assertTrue(anvil(stack(Items.f_42690_, Enchantments.f_44985_, 1), pickaxe(1)), "other side");
        ItemStack empty = stack(Items.f_42690_, Enchantments.f_44987_, 1);
        empty.count = 0;
        // A right stack with count zero counts as empty and must not cancel, even though its
        // enchantment conflicts.
        assertFalse(anvil(pickaxe(1), empty), "empty stack");
        assertFalse(anvil(pickaxe(1), stack(Items.f_42690_, OTHER, 1)), "no conflict");
    }

    @Test
    void miningStoneAtLevelThreeDropsSixGeodasAtTheCentre() {
        // The bounds accept between 3% and about 7% of the 4000 breaks producing a drop.
        List<ItemEntity> drops = mine(false, 3, Blocks.f_50069_, 4000);
        assertTrue(drops.size() > 120 && drops.size() < 290, "drops: " + drops.size());
        for (ItemEntity drop : drops) {
            // Every drop holds six geodas at the block centre; y also gets half a block, so 64
            // becomes 64.5.
            assertEquals(List.of(geoda, 6, 2.5, 64.5, -2.5), List.of(drop.stack().m_41720_(), drop.stack().count, drop.x(), drop.y(), drop.z()));
        }
    }

    @Test
    void miningBranches() {
        // Creative players, another block and an unenchanted pickaxe must each give no drop at all
        // over 500 breaks.
        assertEquals(List.of(), mine(true, 3, Blocks.f_50069_, 500), "creative");
        assertEquals(List.of(), mine(false, 3, Blocks.f_50011_, 500), "another block");
        assertEquals(List.of(), mine(false, 0, Blocks.f_50069_, 500), "no enchantment");
        // Level 1 gives 4 and level 2 gives 5, so with 6 at level 3 the stack is 3 plus the level;
        // 2000 breaks make at least one drop likely, and get(0) throws if none came.
        assertEquals(4, mine(false, 1, Blocks.f_152550_, 2000).get(0).stack().count);
        assertEquals(5, mine(false, 2, Blocks.f_50069_, 2000).get(0).stack().count);
    }

    @Test
    void openingAGeodaUsesOneAndSpawnsARewardAbove() {
        Level world = new Level(false);
        // Three geodas, so the test can see exactly one being used up.
        ItemStack held = new ItemStack(geoda, 3);
        RightClickBlock event = click(world, false, held, Blocks.f_50679_);
        ItemEntity reward = world.entities().get(0);
        // The reward appears one block above the centre: y 64 + 1.0 gives 65.0, while x and z get
        // the usual half block.
        assertEquals(List.of(2, 1, 2.5, 65.0, -2.5), List.of(held.count, world.entities().size(), reward.x(), reward.y(), reward.z()));
        assertEquals(REWARDS.get(reward.stack().m_41720_()), reward.stack().count);
        assertEquals(List.of(SoundEvents.f_12494_), world.sounds());
        // A successful opening cancels the event and sets SUCCESS as its result.
        assertEquals(List.of(true, InteractionResult.SUCCESS), List.of(event.isCanceled(), event.result));
    }

    @Test
    void openingBranches() {
        Level client = new Level(true);
        ItemStack held = new ItemStack(geoda, 3);
        RightClickBlock event = click(client, false, held, Blocks.f_50679_);
        // On the client side the event is still cancelled with SUCCESS, but nothing is used up,
        // spawned or played.
        assertEquals(List.of(true, InteractionResult.SUCCESS, 3, 0, 0),
                List.of(event.isCanceled(), event.result, held.count, client.entities().size(), client.sounds().size()), "client side");
        Level server = new Level(false);
        // Any other held item or clicked block leaves the event uncancelled.
        assertFalse(click(server, false, new ItemStack(Items.f_42415_), Blocks.f_50679_).isCanceled(), "another item");
        assertFalse(click(server, false, held, Blocks.f_50069_).isCanceled(), "another block");
        Map<Item, Integer> seen = new HashMap<>();
        // Creative clicks on one shared level: entity i is the reward of click i, so each reward
        // item and its count gets recorded.
        for (int i = 0; i < 1000; i++) {
            click(server, true, held, Blocks.f_50679_);
            seen.put(server.entities().get(i).stack().m_41720_(), server.entities().get(i).stack().count);
        }
        // Creative players keep every geoda, and 1000 draws must reach all seven rewards with
        // their exact counts.
        assertEquals(3, held.count, "creative keeps the geoda");
        assertEquals(REWARDS, seen);
    }
}
