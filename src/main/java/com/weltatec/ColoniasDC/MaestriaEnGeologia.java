/*
 * Adds a pickaxe enchantment whose Forge event handlers give extra loot and block some anvil
 * combinations. The enchantment class sets cost values per level and lists two enchantments it
 * can't be combined with. The static anvil handler applies that same pair check to anvil inputs.
 * The nested handlers first roll, on each block break, for a stack of GEODA items that grows with
 * the enchantment level. They then turn a GEODA, used on one block type, into a random reward
 * drop. Both nested handlers share a single static Random.
 */
package com.weltatec.ColoniasDC;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = colonias_dc.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
class MaestriaEnGeologia extends Enchantment {
    
    /**
     * Rarity and slots come from the caller. The registration in colonias_dc passes RARE and
     * MAINHAND, while the category is fixed here.
     */
    public MaestriaEnGeologia(Enchantment.Rarity rarity, EquipmentSlot... slots) {
        // Encantamiento de la categoría de herramientas de minería
        super(rarity, EnchantmentCategory.DIGGER, slots);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Narrower than the DIGGER category: only stacks whose item is a PickaxeItem are accepted,
        // so other digging tools are rejected.
        return stack.m_41720_() instanceof PickaxeItem;
    }

    @Override
    public int m_6586_() {
        return 3; // Máximo nivel III
    }

    @Override
    public int m_6183_(int level) {
        // Rises by 12 per level from a base of 20, so levels 1, 2 and 3 give 20, 32 and 44.
        return 20 + (level - 1) * 12;
    }

    @Override
    public int m_6175_(int level) {
        // Always 20 above the value for the same level: 40, 52 and 64 for levels 1 to 3.
        return m_6183_(level) + 20;
    }

    /**
     * This flag and the two after it return constants, so none of them depends on the level or the
     * item.
     */
    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }

    @Override
    public boolean m_6592_() {
        return false;
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
        // These two enchantments are refused outright, and any other is left to the superclass
        // rule. alUsarYunque repeats the same pair check for anvil inputs.
        if (other == Enchantments.f_44987_ || other == Enchantments.f_44985_) { 
            return false;
        }
        return super.m_5975_(other);
    }

    // --- USO DE YUNQUE ---
    @SubscribeEvent
    public static void alUsarYunque(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // With either slot empty there is nothing to combine, so the anvil is left to its default
        // behaviour.
        if (left.m_41619_() || right.m_41619_()) return;

        var enchantsLeft = EnchantmentHelper.m_44831_(left);
        var enchantsRight = EnchantmentHelper.m_44831_(right);

        boolean tieneGeologia = enchantsLeft.containsKey(colonias_dc.MAESTRIA_EN_GEOLOGIA.get()) || enchantsRight.containsKey(colonias_dc.MAESTRIA_EN_GEOLOGIA.get());
        // The check does not look at which side holds what. For example, a left pickaxe with this
        // enchantment and a right book carrying f_44987_ count as a conflict.
        boolean tieneIncompatible = enchantsLeft.containsKey(Enchantments.f_44987_) || enchantsRight.containsKey(Enchantments.f_44987_) || enchantsLeft.containsKey(Enchantments.f_44985_) || enchantsRight.containsKey(Enchantments.f_44985_);

        if (tieneGeologia && tieneIncompatible) {
            // Cancelling the update stops the anvil from producing a combined result for this
            // pair.
            event.setCanceled(true);
        }
    }

    // --- LÓGICA DE DROPS ---
    @Mod.EventBusSubscriber(modid = colonias_dc.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    final class EventosEncantamientosDC {
        /**
         * Shared by both handlers in this class.
         */
        private static final Random RANDOM = new Random();

        @SubscribeEvent
        public static void alRomperPiedraOGeologia(BlockEvent.BreakEvent event) {
            Player player = event.getPlayer();
            // Breaks with no player are skipped, as are breaks where m_7500_() is true.
            if (player == null || player.m_7500_() ) return; // Modo creativo no da drops extra

            BlockState state = event.getState();
            ItemStack itemEnMano = player.m_21205_();

            // Only these two block types can roll for geodes, and any other block returns with no
            // effect.
            if (state.m_60713_(Blocks.f_50069_) || state.m_60713_(Blocks.f_152550_)) {
                int nivel = EnchantmentHelper.m_44843_(colonias_dc.MAESTRIA_EN_GEOLOGIA.get(), itemEnMano);
                if (nivel > 0) {
                    // Level 1 gives about 3.4%, level 2 gives 4% and level 3 gives 5%. The default
                    // branch only runs for levels above 3, because nivel is already positive here.
                    double probabilidadPorBloque = switch (nivel) {
                        case 1 -> 2.5 / 72.5;
                        case 2 -> 2.5 / 62.5;
                        case 3 -> 2.5 / 50.0;
                        default -> 2.5 / 75.0;
                    };
                    // Combined with the chance above, the expected geodes per block are about 0.14
                    // at level 1, 0.20 at level 2 and 0.30 at level 3.
                    int cantidadDrop = switch (nivel) {
                        case 1 -> 4;
                        case 2 -> 5;
                        case 3 -> 6;
                        default -> 1;
                    };
                    // nextDouble is in [0, 1). At level 2, a roll of 0.03 is below 0.04 and drops
                    // five geodes, and a roll of 0.05 drops nothing.
                    if (RANDOM.nextDouble() < probabilidadPorBloque) {
                        ItemStack geodaStack = new ItemStack(colonias_dc.GEODA.get(), cantidadDrop);
                        // Adding 0.5 on every axis places the stack at the centre of the broken
                        // block.
                        ItemEntity itemEntity = new ItemEntity(
                            (Level) event.getLevel(),
                            event.getPos().m_123341_() + 0.5D,
                            event.getPos().m_123342_() + 0.5D,
                            event.getPos().m_123343_() + 0.5D,
                            geodaStack
                        );
                        event.getLevel().m_7967_(itemEntity);
                    }
                }
            }
        }

        @SubscribeEvent
        public static void alUsarCortapiedras(PlayerInteractEvent.RightClickBlock event) {
            Level level = event.getLevel();
            BlockPos pos = event.getPos();
            // The state is read from the world at the clicked position, not taken from the event.
            BlockState state = level.m_8055_(pos);
            Player player = event.getEntity();
            if (player == null) return;

            if (state.m_60713_(Blocks.f_50679_)) {
                ItemStack itemEnMano = player.m_21120_(event.getHand());
                // Any other held item falls through, leaving the event untouched so normal
                // interaction happens.
                if (itemEnMano.m_150930_(colonias_dc.GEODA.get())) {
                    // Consuming, rolling and spawning all happen only when m_5776_() is false, but
                    // the cancel below runs either way.
                    if (!level.m_5776_()) {
                        // The stack shrinks only under the same m_7500_ check the break handler
                        // uses.
                        if (!player.m_7500_()) itemEnMano.m_41774_(1);
                        // Roll in [0, 100), checked against rising thresholds so that each band's
                        // width is its chance.
                        double probabilidad = RANDOM.nextDouble() * 100;
                        ItemStack recompensa;
                         // The bands are 30, 20, 19, 14, 6, 6 and 5 percent, which total 100. For
                         // example, a roll of 72.4 passes the first three tests and yields five of
                         // f_151050_.
                         if (probabilidad < 30.0) {
                            recompensa = new ItemStack(Items.f_151049_, 4);
                        } else if (probabilidad < 50.0) {
                            recompensa = new ItemStack(Items.f_42749_, 13);
                        } else if (probabilidad < 69.0) {
                            recompensa = new ItemStack(Items.f_151053_, 5);
                        } else if (probabilidad < 83.0) {
                            recompensa = new ItemStack(Items.f_151050_, 5);
                        } else if (probabilidad < 89.0) {
                            recompensa = new ItemStack(Items.f_42616_, 2);
                        } else if (probabilidad < 95.0) {
                            recompensa = new ItemStack(Items.f_42534_, 6);
                        } else {
                            recompensa = new ItemStack(Items.f_42415_, 2);
                        }
                        // The reward spawns one block above the clicked block, centred
                        // horizontally.
                        ItemEntity itemEntity = new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 1, pos.m_123343_() + 0.5D, recompensa);
                        level.m_7967_(itemEntity);
                        level.m_5594_(null, pos, SoundEvents.f_12494_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                    // The cancellation result lets the event report SUCCESS instead of running the
                    // block's own use action.
                    event.setCanceled(true);
                    event.setCancellationResult(InteractionResult.SUCCESS);
                }
            }
        }
    }
}
