/*
 * Supplies the client-side behavior behind the proxy hooks that CommonProxy leaves empty: it binds
 * entity classes to renderers, binds a few items to custom item renderers, puts event handlers on
 * the Forge and FML buses, registers key bindings, and hands out model instances by id. Armor
 * models sit in static final fields and are copied into the armorModels map by string key only
 * when registerArmorModels runs, so getArmorModel finds nothing before that call. Cape, offhand,
 * ring, rebreather and back accessory models are static fields chosen by fixed integer ids, and
 * each lookup returns the one shared instance rather than building a new model. Player lookups
 * read the client player field on the client side and fall back to CommonProxy otherwise.
 */
package jx.herosuits.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import java.util.HashMap;

import jx.herosuits.client.Keybindings;
import jx.herosuits.client.model.ModelBackAccessory;
import jx.herosuits.client.model.ModelCapShieldBack;
import jx.herosuits.client.model.ModelInsectWings;
import jx.herosuits.client.model.accessory.ModelBatmanCape;
import jx.herosuits.client.model.accessory.ModelBatmanCapeOpen;
import jx.herosuits.client.model.accessory.ModelBelt;
import jx.herosuits.client.model.accessory.ModelCape;
import jx.herosuits.client.model.accessory.ModelCapeMedium;
import jx.herosuits.client.model.accessory.ModelCapeShort;
import jx.herosuits.client.model.accessory.ModelHeldLassoOfTruth;
import jx.herosuits.client.model.accessory.ModelOffhand;
import jx.herosuits.client.model.accessory.ModelRebreather;
import jx.herosuits.client.model.accessory.ModelRing;
import jx.herosuits.client.model.accessory.ModelRingLeft1;
import jx.herosuits.client.model.accessory.ModelRingLeft2;
import jx.herosuits.client.model.accessory.ModelRingRight1;
import jx.herosuits.client.model.accessory.ModelRingRight2;
import jx.herosuits.client.model.armor.dc.ModelAquamanArmor;
import jx.herosuits.client.model.armor.dc.ModelBatmanArmor;
import jx.herosuits.client.model.armor.dc.ModelBlackCanaryArmor;
import jx.herosuits.client.model.armor.dc.ModelFlashArmor;
import jx.herosuits.client.model.armor.dc.ModelGreenArrowArmor;
import jx.herosuits.client.model.armor.dc.ModelGreenLanternArmor;
import jx.herosuits.client.model.armor.dc.ModelMartianManhunterArmor;
import jx.herosuits.client.model.armor.dc.ModelSavitarArmor;
import jx.herosuits.client.model.armor.dc.ModelStargirlArmor;
import jx.herosuits.client.model.armor.dc.ModelSupergirlArmor;
import jx.herosuits.client.model.armor.dc.ModelSupermanArmor;
import jx.herosuits.client.model.armor.dc.ModelVixenArmor;
import jx.herosuits.client.model.armor.dc.ModelWonderWomanArmor;
import jx.herosuits.client.model.armor.dc.ModelZatannaArmor;
import jx.herosuits.client.model.armor.marvel.ModelBlackPantherArmor;
import jx.herosuits.client.model.armor.marvel.ModelBlackWidowArmor;
import jx.herosuits.client.model.armor.marvel.ModelCaptainAmericaArmor;
import jx.herosuits.client.model.armor.marvel.ModelCaptainMarvelArmor;
import jx.herosuits.client.model.armor.marvel.ModelIronManM25Armor;
import jx.herosuits.client.model.armor.marvel.ModelSpiderManArmor;
import jx.herosuits.client.model.armor.marvel.ModelSpiderWomanArmor;
import jx.herosuits.client.model.armor.marvel.ModelThorFosterArmor;
import jx.herosuits.client.model.armor.marvel.ModelWaspArmor;
import jx.herosuits.client.model.armor.marvel.ModelWolverineArmor;
import jx.herosuits.client.render.FMLClientTickEventHandler;
import jx.herosuits.client.render.HeroSuitsClientRenderEvents;
import jx.herosuits.client.render.entity.RenderAfterImage;
import jx.herosuits.client.render.entity.RenderArmorDisplay;
import jx.herosuits.client.render.entity.RenderBatarang;
import jx.herosuits.client.render.entity.RenderBatmanBat;
import jx.herosuits.client.render.entity.RenderBullet;
import jx.herosuits.client.render.entity.RenderCanaryCry;
import jx.herosuits.client.render.entity.RenderCaptainAmericaShield;
import jx.herosuits.client.render.entity.RenderCosmicForceField;
import jx.herosuits.client.render.entity.RenderFreezeBlast;
import jx.herosuits.client.render.entity.RenderFreezeGrenade;
import jx.herosuits.client.render.entity.RenderGrapple;
import jx.herosuits.client.render.entity.RenderGrenade;
import jx.herosuits.client.render.entity.RenderIronDummy;
import jx.herosuits.client.render.entity.RenderIronSentry;
import jx.herosuits.client.render.entity.RenderLassoOfTruth;
import jx.herosuits.client.render.entity.RenderLassoOfTruthProjectile;
import jx.herosuits.client.render.entity.RenderMjolnir;
import jx.herosuits.client.render.entity.RenderPhotonicBlast;
import jx.herosuits.client.render.entity.RenderRepulsorShield;
import jx.herosuits.client.render.entity.RenderSmokePellet;
import jx.herosuits.client.render.entity.RenderSonicEmitter;
import jx.herosuits.client.render.entity.RenderTorquedShield;
import jx.herosuits.client.render.entity.RenderVenomBolt;
import jx.herosuits.client.render.entity.RenderVibraniumDagger;
import jx.herosuits.client.render.entity.RenderVortex;
import jx.herosuits.client.render.entity.RenderWaspSting;
import jx.herosuits.client.render.entity.RenderWebBall;
import jx.herosuits.client.render.entity.RenderWebLine;
import jx.herosuits.client.render.entity.RenderWebbingBall;
import jx.herosuits.client.render.entity.RenderWidowsLine;
import jx.herosuits.client.render.item.RenderBlackWidowPistol;
import jx.herosuits.client.render.item.RenderCaptainAmericaShieldItem;
import jx.herosuits.client.render.item.RenderCosmicStaff;
import jx.herosuits.client.render.item.RenderMjolnirItem;
import jx.herosuits.client.render.item.RenderWonderWomanSword;
import jx.herosuits.entity.EntityAfterImage;
import jx.herosuits.entity.EntityArmorDisplay;
import jx.herosuits.entity.EntityBatmanBat;
import jx.herosuits.entity.EntityCosmicForceField;
import jx.herosuits.entity.EntityIronDummy;
import jx.herosuits.entity.EntityIronSentry;
import jx.herosuits.entity.EntityLightningBoltPS;
import jx.herosuits.entity.EntityPoint;
import jx.herosuits.entity.EntityRepulsorShield;
import jx.herosuits.entity.projectile.EntityBatarang;
import jx.herosuits.entity.projectile.EntityBullet;
import jx.herosuits.entity.projectile.EntityCanaryCry;
import jx.herosuits.entity.projectile.EntityCaptainAmericaShield;
import jx.herosuits.entity.projectile.EntityFreezeBlast;
import jx.herosuits.entity.projectile.EntityFreezeGrenade;
import jx.herosuits.entity.projectile.EntityGrapple;
import jx.herosuits.entity.projectile.EntityGrenade;
import jx.herosuits.entity.projectile.EntityLassoOfTruth;
import jx.herosuits.entity.projectile.EntityLassoOfTruthProjectile;
import jx.herosuits.entity.projectile.EntityMjolnir;
import jx.herosuits.entity.projectile.EntityPhotonicBlast;
import jx.herosuits.entity.projectile.EntityShootingStar;
import jx.herosuits.entity.projectile.EntitySmokePellet;
import jx.herosuits.entity.projectile.EntitySonicEmitter;
import jx.herosuits.entity.projectile.EntityTorquedShield;
import jx.herosuits.entity.projectile.EntityVenomBolt;
import jx.herosuits.entity.projectile.EntityVibraniumDagger;
import jx.herosuits.entity.projectile.EntityVortex;
import jx.herosuits.entity.projectile.EntityWaspSting;
import jx.herosuits.entity.projectile.EntityWebBall;
import jx.herosuits.entity.projectile.EntityWebLine;
import jx.herosuits.entity.projectile.EntityWebbingBall;
import jx.herosuits.entity.projectile.EntityWidowsLine;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.gui.GuiEventsHandler;
import jx.herosuits.item.HeroSuitsItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLightningBolt;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

/**
 * Overrides each of the fourteen methods declared in CommonProxy.
 */
public class ClientProxy extends CommonProxy {
	
	/**
	 * Keyed by suit id string and empty until registerArmorModels fills it. The map belongs to the
	 * instance while the models it holds are static, so a second ClientProxy would get its own map
	 * pointing at the same model objects; putting a key twice replaces the earlier model.
	 */
	public HashMap<String,ModelBiped> armorModels = new HashMap();
	
	/**
	 * Each armor model is built once when the class loads and reused for every wearer, so any
	 * state a model keeps between renders is shared by everyone drawn with it.
	 */
	private static final ModelCaptainAmericaArmor captainAmericaArmor = new ModelCaptainAmericaArmor(0.2F);
	private static final ModelThorFosterArmor thorFosterArmor = new ModelThorFosterArmor(0.2F);
	/**
	 * The only armor model constructed with 0.3F; every other one here takes 0.2F.
	 */
	private static final ModelIronManM25Armor ironManM25Armor = new ModelIronManM25Armor(0.3F);
	private static final ModelBlackWidowArmor blackWidowArmor = new ModelBlackWidowArmor(0.2F);
	private static final ModelSpiderWomanArmor spiderWomanArmor = new ModelSpiderWomanArmor(0.2F);
	private static final ModelWolverineArmor wolverineArmor = new ModelWolverineArmor(0.2F);
	private static final ModelBlackPantherArmor blackPantherArmor = new ModelBlackPantherArmor(0.2F);
	private static final ModelSpiderManArmor spiderManArmor = new ModelSpiderManArmor(0.2F);
	private static final ModelCaptainMarvelArmor captainMarvelArmor = new ModelCaptainMarvelArmor(0.2F);
	private static final ModelWaspArmor waspArmor = new ModelWaspArmor(0.2F);
	
	private static final ModelSupermanArmor supermanArmor = new ModelSupermanArmor(0.2F);
	private static final ModelBatmanArmor batmanArmor = new ModelBatmanArmor(0.2F);
	private static final ModelWonderWomanArmor wonderWomanArmor = new ModelWonderWomanArmor(0.2F);
	private static final ModelGreenLanternArmor greenLanternArmor = new ModelGreenLanternArmor(0.2F);
	private static final ModelFlashArmor flashArmor = new ModelFlashArmor(0.2F);
	private static final ModelAquamanArmor aquamanArmor = new ModelAquamanArmor(0.2F);
	private static final ModelMartianManhunterArmor martianManhunterArmor = new ModelMartianManhunterArmor(0.2F);
	private static final ModelGreenArrowArmor greenArrowArmor = new ModelGreenArrowArmor(0.2F);
	private static final ModelBlackCanaryArmor blackCanaryArmor = new ModelBlackCanaryArmor(0.2F);
	private static final ModelZatannaArmor zatannaArmor = new ModelZatannaArmor(0.2F);
	private static final ModelStargirlArmor stargirlArmor = new ModelStargirlArmor(0.2F);
	private static final ModelVixenArmor vixenArmor = new ModelVixenArmor(0.2F);
	private static final ModelSupergirlArmor supergirlArmor = new ModelSupergirlArmor(0.2F);
	private static final ModelSavitarArmor savitarArmor = new ModelSavitarArmor(0.2F);
	
	/**
	 * Unlike the armor models these are public, static and not final, so other code can reach them
	 * directly or replace them, and the getters below return whatever each field holds at call
	 * time.
	 */
	public static ModelCape capeModel = new ModelCape(0.2F);
	public static ModelBatmanCape batmanCapeModel = new ModelBatmanCape(0.2F);
	public static ModelBatmanCapeOpen batmanCapeOpenModel = new ModelBatmanCapeOpen(0.2F);
	public static ModelCapeMedium capeMediumModel = new ModelCapeMedium(0.2F);
	public static ModelCapeShort capeShortModel = new ModelCapeShort(0.2F);
	
	/**
	 * Returned by getOffhandModel for id 0.
	 */
	public static ModelHeldLassoOfTruth heldLasso = new ModelHeldLassoOfTruth(0.2F);
	
	/**
	 * Ids 0 to 3 in getRingModel map to ringR1, ringR2, ringL1 and ringL2 in that order.
	 */
	public static ModelRingRight1 ringR1 = new ModelRingRight1(0.2F);
	public static ModelRingRight2 ringR2 = new ModelRingRight2(0.2F);
	public static ModelRingLeft1 ringL1 = new ModelRingLeft1(0.2F);
	public static ModelRingLeft2 ringL2 = new ModelRingLeft2(0.2F);
	
	/**
	 * The single model returned by getRebreather, whatever the caller.
	 */
	public static ModelRebreather rebreather = new ModelRebreather(0.2F);
	
	/**
	 * Returned by getModelOther for ids 0 and 1 respectively.
	 */
	public static ModelCapShieldBack capShield = new ModelCapShieldBack(0.2F);
	public static ModelInsectWings insectWings = new ModelInsectWings(0.2F);
	
	/**
	 * Binds each projectile and helper entity class to its own new renderer instance. The
	 * GUIAbilityDisplay overlay is registered on the Forge event bus here rather than in
	 * registerHandlers, so it only starts listening if this hook is invoked.
	 */
	@Override
	public void registerRenderers()
	{
		// EntityPoint and EntityShootingStar reuse the stock RenderSnowball, which draws the given
		// item as a flat sprite; the HeroSuitsItems fields are read when this line runs, so those
		// items must already be created.
		RenderingRegistry.registerEntityRenderingHandler(EntityPoint.class, new RenderSnowball(HeroSuitsItems.itemPoint));
		RenderingRegistry.registerEntityRenderingHandler(EntityCaptainAmericaShield.class, new RenderCaptainAmericaShield());
		RenderingRegistry.registerEntityRenderingHandler(EntityTorquedShield.class, new RenderTorquedShield());
		RenderingRegistry.registerEntityRenderingHandler(EntityMjolnir.class, new RenderMjolnir());
		RenderingRegistry.registerEntityRenderingHandler(EntityRepulsorShield.class, new RenderRepulsorShield());
		RenderingRegistry.registerEntityRenderingHandler(EntityWidowsLine.class, new RenderWidowsLine());
		RenderingRegistry.registerEntityRenderingHandler(EntityBullet.class, new RenderBullet());
		RenderingRegistry.registerEntityRenderingHandler(EntityGrenade.class, new RenderGrenade());
		RenderingRegistry.registerEntityRenderingHandler(EntityWebBall.class, new RenderWebBall());
		RenderingRegistry.registerEntityRenderingHandler(EntityWebLine.class, new RenderWebLine());
		RenderingRegistry.registerEntityRenderingHandler(EntityWebbingBall.class, new RenderWebbingBall());
		RenderingRegistry.registerEntityRenderingHandler(EntityVenomBolt.class, new RenderVenomBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityVibraniumDagger.class, new RenderVibraniumDagger());
		RenderingRegistry.registerEntityRenderingHandler(EntityPhotonicBlast.class, new RenderPhotonicBlast());
		RenderingRegistry.registerEntityRenderingHandler(EntityWaspSting.class, new RenderWaspSting());
		RenderingRegistry.registerEntityRenderingHandler(EntityFreezeBlast.class, new RenderFreezeBlast());
		RenderingRegistry.registerEntityRenderingHandler(EntityBatarang.class, new RenderBatarang());
		RenderingRegistry.registerEntityRenderingHandler(EntitySmokePellet.class, new RenderSmokePellet());
		RenderingRegistry.registerEntityRenderingHandler(EntityFreezeGrenade.class, new RenderFreezeGrenade());
		RenderingRegistry.registerEntityRenderingHandler(EntitySonicEmitter.class, new RenderSonicEmitter());
		RenderingRegistry.registerEntityRenderingHandler(EntityGrapple.class, new RenderGrapple());
		RenderingRegistry.registerEntityRenderingHandler(EntityLassoOfTruth.class, new RenderLassoOfTruth());
		RenderingRegistry.registerEntityRenderingHandler(EntityLassoOfTruthProjectile.class, new RenderLassoOfTruthProjectile());
		RenderingRegistry.registerEntityRenderingHandler(EntityVortex.class, new RenderVortex());
		RenderingRegistry.registerEntityRenderingHandler(EntityCanaryCry.class, new RenderCanaryCry());
		RenderingRegistry.registerEntityRenderingHandler(EntityShootingStar.class, new RenderSnowball(HeroSuitsItems.itemShootingStar));
		RenderingRegistry.registerEntityRenderingHandler(EntityCosmicForceField.class, new RenderCosmicForceField());
		RenderingRegistry.registerEntityRenderingHandler(EntityArmorDisplay.class, new RenderArmorDisplay());
		RenderingRegistry.registerEntityRenderingHandler(EntityIronDummy.class, new RenderIronDummy());
		RenderingRegistry.registerEntityRenderingHandler(EntityIronSentry.class, new RenderIronSentry());
		RenderingRegistry.registerEntityRenderingHandler(EntityBatmanBat.class, new RenderBatmanBat());
		RenderingRegistry.registerEntityRenderingHandler(EntityAfterImage.class, new RenderAfterImage());
		
		// The vanilla RenderLightningBolt draws the mod's own EntityLightningBoltPS class.
		RenderingRegistry.registerEntityRenderingHandler(EntityLightningBoltPS.class, new RenderLightningBolt());
		// Built with the object from Minecraft.func_71410_x(), the same accessor the player
		// lookups below use.
		MinecraftForge.EVENT_BUS.register(new GUIAbilityDisplay(Minecraft.func_71410_x()));
	}
	
	/**
	 * Only these five items get a custom item renderer; every other item keeps its default
	 * rendering. The item fields are read at call time, so the items must be created before this
	 * hook runs.
	 */
	@Override
	public void registerItemRenderers()
	{
		MinecraftForgeClient.registerItemRenderer(HeroSuitsItems.itemCaptainAmericaShield, new RenderCaptainAmericaShieldItem());
		MinecraftForgeClient.registerItemRenderer(HeroSuitsItems.itemMjolnir, new RenderMjolnirItem());
		MinecraftForgeClient.registerItemRenderer(HeroSuitsItems.itemBlackWidowPistol, new RenderBlackWidowPistol());
		MinecraftForgeClient.registerItemRenderer(HeroSuitsItems.itemWonderWomanSword, new RenderWonderWomanSword());
		MinecraftForgeClient.registerItemRenderer(HeroSuitsItems.itemCosmicStaff, new RenderCosmicStaff());
	}
	
	/**
	 * HeroSuitsClientRenderEvents and FMLClientTickEventHandler are each registered on both the
	 * Forge bus and the FML bus with a separate new instance per bus, so instance fields are not
	 * shared between the copy receiving Forge events and the copy receiving FML events.
	 */
	@Override
	public void registerHandlers()
	{
		MinecraftForge.EVENT_BUS.register(new HeroSuitsClientRenderEvents());
		MinecraftForge.EVENT_BUS.register(new GuiEventsHandler());
        MinecraftForge.EVENT_BUS.register(new FMLClientTickEventHandler());
        FMLCommonHandler.instance().bus().register(new FMLClientTickEventHandler());
        FMLCommonHandler.instance().bus().register(new HeroSuitsClientRenderEvents());
	}
	
	/**
	 * Registers the five static bindings from Keybindings with ClientRegistry; each binding field
	 * is read when this runs, so it must already hold its binding.
	 */
	@Override
	public void registerKeys()
	{
		ClientRegistry.registerKeyBinding(Keybindings.inventory);
		ClientRegistry.registerKeyBinding(Keybindings.action1);
		ClientRegistry.registerKeyBinding(Keybindings.action2);
		ClientRegistry.registerKeyBinding(Keybindings.action3);
		ClientRegistry.registerKeyBinding(Keybindings.action4);
	}
	
	/**
	 * Returns field_71439_g of the object from Minecraft.func_71410_x(); the CommonProxy version
	 * returns null, so callers going through the base class get null.
	 */
	@Override
	public EntityPlayer getPlayerForClient()
    {
        return Minecraft.func_71410_x().field_71439_g;
    }
	
	/**
	 * Picks the player by the side of the message context: for a client-side context it returns
	 * the same field as getPlayerForClient, otherwise it defers to CommonProxy, which reads the
	 * player from the context's server handler.
	 */
	@Override
    public EntityPlayer getPlayerEntity(MessageContext ctx)
    {
        return ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx);
    }
	
	/**
	 * Copies the static armor models into armorModels under fixed string keys; it must run before
	 * any getArmorModel call or those calls return null. Calling it again re-puts the same
	 * instances under the same keys, leaving the map unchanged.
	 */
	@Override
	public void registerArmorModels()
	{
		// These keys are the lookup ids, e.g. getArmorModel("ironManM25") yields ironManM25Armor,
		// while "ironman" yields null because String keys match case and spelling exactly.
		armorModels.put("captainAmerica", captainAmericaArmor);
		armorModels.put("thorFoster", thorFosterArmor);
		armorModels.put("ironManM25", ironManM25Armor);
		armorModels.put("blackWidow", blackWidowArmor);
		armorModels.put("spiderWoman", spiderWomanArmor);
		armorModels.put("wolverine", wolverineArmor);
		armorModels.put("blackPanther", blackPantherArmor);
		armorModels.put("spiderMan", spiderManArmor);
		armorModels.put("captainMarvel", captainMarvelArmor);
		armorModels.put("wasp", waspArmor);
		
		armorModels.put("superman", supermanArmor);
		armorModels.put("batman", batmanArmor);
		armorModels.put("wonderWoman", wonderWomanArmor);
		armorModels.put("greenLantern", greenLanternArmor);
		armorModels.put("flash", flashArmor);
		armorModels.put("aquaman", aquamanArmor);
		armorModels.put("martianManhunter", martianManhunterArmor);
		armorModels.put("greenArrow", greenArrowArmor);
		armorModels.put("blackCanary", blackCanaryArmor);
		armorModels.put("zatanna", zatannaArmor);
		armorModels.put("stargirl", stargirlArmor);
		armorModels.put("vixen", vixenArmor);
		armorModels.put("supergirl", supergirlArmor);
		armorModels.put("savitar", savitarArmor);
	}
	/**
	 * Plain map lookup: null for an unknown or null id, and null for every id before
	 * registerArmorModels has run.
	 */
	@Override
	public ModelBiped getArmorModel(String id)
	{
		return armorModels.get(id);
	}
	
	/**
	 * Maps cape ids to the five shared cape models: 0 capeModel, 1 batmanCapeModel, 2
	 * batmanCapeOpenModel, 3 capeMediumModel, 4 capeShortModel; any other id, negatives included,
	 * gives null, so callers must check the result.
	 */
	@Override
	public ModelCape getCapeModel(int id)
	{
		switch(id)
		{
		// Read through this although the fields are static, so every ClientProxy instance returns
		// the same object.
		case 0: return this.capeModel;
		// ModelBatmanCape and ModelBatmanCapeOpen can be returned here only because both are
		// ModelCape subtypes.
		case 1: return this.batmanCapeModel;
		case 2: return this.batmanCapeOpenModel;
		case 3: return this.capeMediumModel;
		case 4: return this.capeShortModel;
		default: return null;
		}
	}
	
	/**
	 * No case is mapped, so every id, 0 included, falls to the default and returns null, the same
	 * result as CommonProxy.
	 */
	@Override
	public ModelBelt getBeltModel(int id)
	{
		switch(id)
		{
			default: return null;
		}
	}
	
	/**
	 * Only id 0 is mapped, to heldLasso; for example id 1 returns null.
	 */
	@Override
	public ModelOffhand getOffhandModel(int id)
	{
		switch(id)
		{
			case 0: return heldLasso;
			default: return null;
		}
	}
	
	/**
	 * Ids 0 and 1 give the two right-hand ring models and 2 and 3 the two left-hand ones; 4 or any
	 * negative id returns null.
	 */
	@Override
	public ModelRing getRingModel(int id)
	{
		switch(id)
		{
			case 0: return ringR1;
			case 1: return ringR2;
			case 2: return ringL1;
			case 3: return ringL2;
			default: return null;
		}
	}
	
	/**
	 * Takes no id because there is a single rebreather model, and returns the same static instance
	 * on every call.
	 */
	@Override
	public ModelRebreather getRebreather()
	{
		return rebreather;
	}
	
	/**
	 * Back models by id: 0 gives capShield and 1 gives insectWings, both returned as
	 * ModelBackAccessory; any other id returns null.
	 */
	@Override
	public ModelBackAccessory getModelOther(int id)
	{
		switch(id)
		{
			case 0: return capShield;
			case 1: return insectWings;
			default: return null;
		}
	}
}
