/*
 * Main entry point of the colonias_dc mod: it declares deferred registries and the content they
 * hold. That content is sixteen crate blocks with matching block items, the GEODA item, the
 * enchantment and a creative tab. All static RegistryObjects are created when the class loads. The
 * constructor then attaches each DeferredRegister to the mod event bus so their suppliers run when
 * registration fires. The tab's contents supplier reads the other RegistryObjects, so it only
 * works after those registrations are done. The file also wires a setup log message, a COMMON
 * config, a server-starting listener and an empty client setup hook.
 */
package com.weltatec.ColoniasDC;

import com.mojang.logging.LogUtils;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(colonias_dc.MODID)
public class colonias_dc {
    public static final String MODID = "colonias_dc";
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Every register here must be attached to the mod bus in the constructor, or its entries are
     * never created and calling get() on them fails.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * All sixteen crates below share identical properties: they copy one vanilla block's
     * properties and override them with m_60978_(2.0F). Only the registry name differs between
     * them.
     */
    public static final RegistryObject<Block> CABBAGE_CRATE = registerBlock("cabbage_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> BELL_PEPPER_CRATE = registerBlock("bell_pepper_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> SOYBEAN_CRATE = registerBlock("soybean_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> ONION_CRATE = registerBlock("onion_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> GARLIC_CRATE = registerBlock("garlic_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> EGGPLANT_CRATE = registerBlock("eggplant_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> DURUM_WHEAT_CRATE = registerBlock("durum_wheat_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> CHICKPEA_CRATE = registerBlock("chickpea_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> BUTTERNUT_SQUASH_CRATE = registerBlock("butternut_squash_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> MINT_CRATE = registerBlock("mint_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> PEAS_CRATE = registerBlock("peas_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> NETHER_PEPPER_CRATE = registerBlock("nether_pepper_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> CORN_CRATE = registerBlock("corn_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> RICE_CRATE = registerBlock("rice_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> TOMATO_CRATE = registerBlock("tomato_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    public static final RegistryObject<Block> LEATHER_CRATE = registerBlock("leather_crate", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(2.0F)));
    
    /**
     * A plain item with default properties. Its behaviour comes from the event handlers in
     * MaestriaEnGeologia, which drop it and consume it.
     */
    public static final RegistryObject<Item> GEODA = ITEMS.register("geoda", () -> new Item(new Item.Properties()));

    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, MODID);

    /**
     * The supplier runs during enchantment registration, so MaestriaEnGeologia is built with RARE
     * rarity and the main hand as its only slot.
     */
    public static final RegistryObject<Enchantment> MAESTRIA_EN_GEOLOGIA = ENCHANTMENTS.register("maestria_en_geologia",
            () -> new MaestriaEnGeologia(Enchantment.Rarity.RARE, EquipmentSlot.MAINHAND));

    /**
     * The tab is titled with the literal "Colonias DC" and uses a mint crate stack as its icon. It
     * lists every registered crate, then GEODA, then one enchanted book.
     */
    public static final RegistryObject<CreativeModeTab> COLONIAS_DC_TAB = CREATIVE_MODE_TABS.register("colonias_dc_tab",
        () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("Colonias DC"))
            .m_257737_(() -> new ItemStack(MINT_CRATE.get()))
            .m_257501_((parameters, output) -> {
                // --- TUS BLOQUES ---
                output.m_246326_(CABBAGE_CRATE.get());
                output.m_246326_(BELL_PEPPER_CRATE.get());
                output.m_246326_(SOYBEAN_CRATE.get());
                output.m_246326_(ONION_CRATE.get());
                output.m_246326_(GARLIC_CRATE.get());
                output.m_246326_(EGGPLANT_CRATE.get());
                output.m_246326_(DURUM_WHEAT_CRATE.get());
                output.m_246326_(CHICKPEA_CRATE.get());
                output.m_246326_(BUTTERNUT_SQUASH_CRATE.get());
                output.m_246326_(MINT_CRATE.get());
                output.m_246326_(PEAS_CRATE.get());
                output.m_246326_(NETHER_PEPPER_CRATE.get());
                output.m_246326_(CORN_CRATE.get());
                output.m_246326_(RICE_CRATE.get());
                output.m_246326_(TOMATO_CRATE.get());
                output.m_246326_(LEATHER_CRATE.get());
                
                // --- TUS ITEMS ---
                output.m_246326_(GEODA.get());
                
                // --- LIBRO DE ENCANTAMIENTO ---
                ItemStack libroGeologia = new ItemStack(Items.f_42690_);
                // The enchantment is attached to this stack instance, which is why the stack form
                // m_246342_ is used below instead of the item form.
                EnchantedBookItem.m_41153_(libroGeologia, new EnchantmentInstance(MAESTRIA_EN_GEOLOGIA.get(), 3)); // Nivel 3
                output.m_246342_(libroGeologia);
            })
            .m_257652_()
    );

    /**
     * FML passes the loading context, and the mod event bus comes from it, not from the global
     * Forge bus.
     */
    public colonias_dc(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        // Registers are attached before any registration event fires. This ordering is what lets
        // the static RegistryObjects resolve later.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        ENCHANTMENTS.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
        // This subscribes this instance's @SubscribeEvent methods, such as onServerStarting, to
        // the Forge game bus, unlike the mod-bus listener above.
        MinecraftForge.EVENT_BUS.register(this);
        // Config.SPEC is registered as the mod's COMMON config.
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Colonias DC: Setup inicial cargado correctamente.");
    }

    /**
     * Registers a block and then a BlockItem under the same name, returning the block's
     * RegistryObject so callers can store it directly.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // The lambda delays block.get() until the item supplier runs, which is after block
        // registration.
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Subscribed through the instance registration in the constructor, but it currently does
     * nothing.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {}

    /**
     * Registered only on the client distribution and on the mod bus, so its setup hook never loads
     * on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {}
    }
}
