/*
 * Boots the mod through FML's lifecycle. preInit reads the configuration into static fields, then
 * registers content, the GUI handler, catalog, entities, world generation and packets, and
 * enlarges the vanilla potion array. init registers rendering and keys through the side proxy,
 * creates the potions and subscribes the event handlers, and each server start adds a command.
 * Order matters across phases: loadConfig must fill the potion IDs, and accessPotions must widen
 * the array, before addPotions runs in init. The static settings stay live because config change
 * events call loadConfig again.
 */
package jx.herosuits;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import jx.herosuits.block.HeroSuitsBlocks;
import jx.herosuits.catalog.HeroSuitsCatalog;
import jx.herosuits.entity.HeroSuitsEntityRegistry;
import jx.herosuits.events.HeroSuitsAbilityHandler;
import jx.herosuits.events.HeroSuitsDropsEventHandler;
import jx.herosuits.events.HeroSuitsEffectHandler;
import jx.herosuits.events.HeroSuitsEventHandler;
import jx.herosuits.events.HeroSuitsFMLEventHandler;
import jx.herosuits.gui.HeroSuitsGuiHandler;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.network.CommandGivePoints;
import jx.herosuits.network.HeroSuitsKeyEventHandler;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.proxy.CommonProxy;
import jx.herosuits.world.worldgen.HeroSuitsWorldGenerator;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = HeroSuits.MODID, version = HeroSuits.VERSION, guiFactory = HeroSuits.GUI_FACTORY_CLASS )
public class HeroSuits
{
    
    public static final String VERSION = "2.0";
    public static final String MODID = "HeroSuits";
    /**
     * Named as a string so FML can load the class reflectively; renaming or moving that class
     * means updating this value.
     */
    public static final String GUI_FACTORY_CLASS = "jx.herosuits.gui.GUIFactory";
    
    /**
     * Filled by FML with the instance it created for this mod ID. preInit registers this object
     * rather than a new one, so config events reach it.
     */
    @Mod.Instance(MODID)
    public static HeroSuits instance;
        
    /**
     * FML picks the class by side: ClientProxy on the client and CommonProxy on a dedicated
     * server. The strings must match the real class names.
     */
    @SidedProxy(clientSide = "jx.herosuits.proxy.ClientProxy", serverSide = "jx.herosuits.proxy.CommonProxy")
    public static CommonProxy proxy;
    
    //Create tab
    public static final HeroSuitsCreativeTabMain tabMain = new HeroSuitsCreativeTabMain("tabHeroSuits");
    /**
     * Tabs are built when this class loads, before preInit. Their constructors don't touch items,
     * which are read only later when the icon or list methods run.
     */
    public static final HeroSuitsCreativeTabMarvel tabMarvel = new HeroSuitsCreativeTabMarvel("tabHeroSuitsMarvel");
    public static final HeroSuitsCreativeTabDC tabDC = new HeroSuitsCreativeTabDC("tabHeroSuitsDC");
    
    public static final int catalogGuiId = 0;
    
    //General Configuration
    public static int startEntityId = 300;
    /**
     * Created in preInit; loadConfig dereferences it, so calling loadConfig any earlier fails.
     */
    public static Configuration config;
    /**
     * Re-read by every loadConfig call, so these flags also change at runtime after the config GUI
     * saves.
     */
    public static boolean destruction, pointOre, hudLeft, showKeys;
    
    /**
     * Kept within 0.0 to 10.0 by the bounded getFloat call in loadConfig, with a default of 1.0.
     */
    public static float weaponModifier;
    
    //Potion Configuration
    public static int potionMightId, potionDefenseId, potionBlockStepId, potionFlightId, potionIntangibilityId,
        potionDazedId, potionBleedId, potionFogOfWarId, potionLuckId;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        //Configuration
        config = new Configuration(event.getSuggestedConfigurationFile());
        // Must run first, because the potion ID fields it fills are read by addPotions during
        // init.
        loadConfig();
                
        // Subscribes this mod object so onConfigurationChangedEvent receives config GUI changes.
        FMLCommonHandler.instance().bus().register(instance); //Receives config change events
        
        // Items must come before achievements: HeroSuitsAchievements reads HeroSuitsItems fields
        // as icons and would get nulls otherwise.
        HeroSuitsItems.init();
        HeroSuitsBlocks.init();
        HeroSuitsAchievements.init();
         
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new HeroSuitsGuiHandler());
        HeroSuitsCatalog.registerCatalogEntries();
        
        HeroSuitsEntityRegistry.init();
        
        // The second argument is the generator's weight passed to GameRegistry.
        GameRegistry.registerWorldGenerator(new HeroSuitsWorldGenerator(), 0);
        
        HeroSuitsPacketHandler.init();
        
        // Widens the potion type array to 256 slots so configured IDs up to 255 fit. This must
        // happen before addPotions builds the potions in init.
        HeroSuitsPotion.accessPotions();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        
        // Each call dispatches to whichever proxy class FML chose for this side.
        proxy.registerRenderers(); //Register all renderers
        proxy.registerItemRenderers(); //Register item renderers
        proxy.registerHandlers(); //Register event handlers
        proxy.registerKeys(); //Register keys
        proxy.registerArmorModels(); //Register model for custom armor
        
        // Uses the IDs loadConfig read in preInit. Later config reloads change the ID fields but
        // not these already-built potions.
        HeroSuitsPotion.addPotions();
        
        // HeroSuitsEventHandler and HeroSuitsEffectHandler are registered on both the Forge bus
        // here and the FML bus below as separate instances, so any fields they hold aren't shared
        // between the two buses.
        MinecraftForge.EVENT_BUS.register(new HeroSuitsEventHandler());
        MinecraftForge.EVENT_BUS.register(new HeroSuitsDropsEventHandler());
        MinecraftForge.EVENT_BUS.register(new HeroSuitsEffectHandler());
        MinecraftForge.EVENT_BUS.register(new HeroSuitsAbilityHandler());
        
        FMLCommonHandler.instance().bus().register(new HeroSuitsEventHandler()); 
        FMLCommonHandler.instance().bus().register(new HeroSuitsFMLEventHandler());
        FMLCommonHandler.instance().bus().register(new HeroSuitsKeyEventHandler());
        FMLCommonHandler.instance().bus().register(new HeroSuitsEffectHandler());
    }

    @Mod.EventHandler
        public void postInit(FMLPostInitializationEvent event)
    {
    }
    
    /**
     * Fires on every server start, including each integrated server a client opens, so the command
     * is registered each time.
     */
    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandGivePoints());
    }
    
    /**
     * Translation keys for the key binding category, the inventory binding and the four suit
     * action bindings.
     */
    public static final class Keys
    {
        public static final String
        CATEGORY = "keys.herosuits.category",
        INVENTORY = "keys.herosuits.inventory",
        SUITACTION1 = "keys.herosuits.action1",
        SUITACTION2 = "keys.herosuits.action2",
        SUITACTION3 = "keys.herosuits.action3",
        SUITACTION4 = "keys.herosuits.action4";
    }
    
    /**
     * Each getter returns the stored value, or creates the entry with its default, and keeps
     * numbers inside the given range. For example, Might Potion ID defaults to 70 and is held to
     * 0-255.
     */
    public static void loadConfig() {
        destruction = config.getBoolean("Destructive Abilities?", Configuration.CATEGORY_GENERAL, false, "Sets whether suit abilities can be destructive to the world.");
        pointOre = config.getBoolean("Spawn Point Ore?", Configuration.CATEGORY_GENERAL, false, "Sets whether an ore that drops Points spawns in the world.");
        showKeys = config.getBoolean("Show Ability Keys?", Configuration.CATEGORY_GENERAL, true, "Sets whether associated keys are shown on ability bar.");
        hudLeft = config.getBoolean("Align HUD Left?", Configuration.CATEGORY_GENERAL, false, "Sets whether the ability HUD is aligned to the left of the screen.");
        weaponModifier = config.getFloat("Weapon Damage Modifier.", Configuration.CATEGORY_GENERAL, 1.0F, 0.0F, 10.0F, "Sets how much weapon damage is multiplied by before being added to Might. Anything less than 1.0F will lower it.");
        
        //Potion IDs
        potionMightId = config.getInt("Might Potion ID", Configuration.CATEGORY_GENERAL, 70, 0, 255, "The ID for the Might Potion Effect.");
        // Defaults run consecutively from 70 to 78, and the 0-255 range matches the 256-slot array
        // that accessPotions builds.
        potionDefenseId = config.getInt("Defense Potion ID", Configuration.CATEGORY_GENERAL, 71, 0, 255, "The ID for the Defense Potion Effect.");
        potionBlockStepId = config.getInt("Step Assist Potion ID", Configuration.CATEGORY_GENERAL, 72, 0, 255, "The ID for the Step Assist Potion Effect.");
        potionFlightId = config.getInt("Flight Potion ID", Configuration.CATEGORY_GENERAL, 73, 0, 255, "The ID for the Flight Potion Effect.");
        potionIntangibilityId = config.getInt("Intangibility Potion ID", Configuration.CATEGORY_GENERAL, 74, 0, 255, "The ID for the Intangibility Potion Effect.");
        potionDazedId = config.getInt("Dazed Potion ID", Configuration.CATEGORY_GENERAL, 75, 0, 255, "The ID for the Dazed Potion Effect.");
        potionBleedId = config.getInt("Bleed Potion ID", Configuration.CATEGORY_GENERAL, 76, 0, 255, "The ID for the Bleed Potion Effect.");
        potionFogOfWarId = config.getInt("Fog of War Potion ID", Configuration.CATEGORY_GENERAL, 77, 0, 255, "The ID for the Fog of War Potion Effect");
        potionLuckId = config.getInt("Luck Potion ID", Configuration.CATEGORY_GENERAL, 78, 0, 255, "The ID for the Luck Potion Effect");
        
        // Writes the file only when an entry was added or changed, such as on first run when all
        // defaults are created.
        if(config.hasChanged())
            config.save();
    }
    
    @SubscribeEvent
    public void onConfigurationChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event) {
        // Filters by mod ID because the event fires for every mod's config screen.
        if(event.modID.equals(MODID))
            loadConfig();
    }
    
}
