/*
 * Holds one public static Item reference per mod item and fills those references in two passes
 * started by init. addItems constructs each object and stores it in its field, then registerItems
 * passes the stored objects to Forge's GameRegistry.registerItem with a string key. The fields
 * stay null until init has run, so any code that reads them has to run afterwards. Armor objects
 * come from a handful of armor classes whose constructors take a string, an int and a boolean.
 * Weapons, rings, bags and the debug item use no-argument constructors, while logos and two other
 * plain items are built from ItemGeneric through two chained calls.
 */
package jx.herosuits.item;

import cpw.mods.fml.common.registry.GameRegistry;

import jx.herosuits.item.armor.dc.ItemAquamanArmor;
import jx.herosuits.item.armor.dc.ItemBatmanArmor;
import jx.herosuits.item.armor.dc.ItemBlackCanaryArmor;
import jx.herosuits.item.armor.dc.ItemFlashArmor;
import jx.herosuits.item.armor.dc.ItemGreenArrowArmor;
import jx.herosuits.item.armor.dc.ItemGreenLanternArmor;
import jx.herosuits.item.armor.dc.ItemMartianManhunterArmor;
import jx.herosuits.item.armor.dc.ItemSavitarArmor;
import jx.herosuits.item.armor.dc.ItemStargirlArmor;
import jx.herosuits.item.armor.dc.ItemSupergirlArmor;
import jx.herosuits.item.armor.dc.ItemSupermanArmor;
import jx.herosuits.item.armor.dc.ItemVixenArmor;
import jx.herosuits.item.armor.dc.ItemWonderWomanArmor;
import jx.herosuits.item.armor.dc.ItemZatannaArmor;
import jx.herosuits.item.armor.marvel.ItemBlackPantherArmor;
import jx.herosuits.item.armor.marvel.ItemBlackWidowArmor;
import jx.herosuits.item.armor.marvel.ItemCaptainAmericaArmor;
import jx.herosuits.item.armor.marvel.ItemCaptainMarvelArmor;
import jx.herosuits.item.armor.marvel.ItemIronManM25Armor;
import jx.herosuits.item.armor.marvel.ItemSpiderManArmor;
import jx.herosuits.item.armor.marvel.ItemSpiderWomanArmor;
import jx.herosuits.item.armor.marvel.ItemThorFosterArmor;
import jx.herosuits.item.armor.marvel.ItemWaspArmor;
import jx.herosuits.item.armor.marvel.ItemWolverineArmor;

import net.minecraft.item.Item;

/**
 * Every member is static, so the class works as a process-wide table: other code reaches an item
 * as HeroSuitsItems.itemX rather than through an instance. A field's value is whatever the latest
 * init call stored there.
 */
public class HeroSuitsItems
{
	//Armor
	
	public static Item itemCaptainAmericaArmor;
	/**
	 * The Captain America variant fields all hold ItemCaptainAmericaArmor objects; each field gets
	 * its own instance, told apart only by the string and int that addItems passes.
	 */
	public static Item itemCaptainAmericaCaptainArmor;
	public static Item itemCaptainAmericaNomadArmor;
	public static Item itemCaptainAmericaDirectorArmor;
	public static Item itemCaptainAmericaNOWArmor;
	public static Item itemCaptainAmericaANADArmor;
	public static Item itemCaptainAmericaNeoArmor;
	public static Item itemCaptainAmericaEarthXArmor;
	/**
	 * The itemThorFoster, itemIronManM25, itemBlackWidow, itemSpiderWoman and itemWolverine fields
	 * follow the same pattern: one armor class per group and one separate instance per field.
	 */
	public static Item itemThorFosterArmor;
	public static Item itemThorFosterUnmaskedArmor;
	public static Item itemThorFosterNeoArmor;
	public static Item itemIronManM25Armor;
	public static Item itemIronManM25NoMaskArmor;
	public static Item itemIronManM25JetsArmor;
	public static Item itemIronManM25NeoArmor;
	public static Item itemBlackWidowArmor;
	public static Item itemBlackWidow90Armor;
	public static Item itemBlackWidowSpiderArmor;
	public static Item itemBlackWidowNOWArmor;
	public static Item itemBlackWidowNeoArmor;
	public static Item itemBlackWidowWhiteArmor;
	public static Item itemBlackWidowFearArmor;
	public static Item itemSpiderWomanArmor;
	public static Item itemSpiderWomanOriginalArmor;
	public static Item itemSpiderWomanNOWArmor;
	public static Item itemSpiderWomanNeoArmor;
	public static Item itemSpiderWomanSHIELDArmor;
	public static Item itemSpiderWomanEarthXArmor;
	public static Item itemWolverineArmor;
	public static Item itemWolverineShirtArmor;
	public static Item itemWolverine90Armor;
	public static Item itemWolverineBrownArmor;
	public static Item itemWolverineNOWArmor;
	public static Item itemWolverineCArmor;
	public static Item itemWolverineXForceArmor;
	/**
	 * Unlike the other itemWolverine fields, this one is built with true as the constructor's
	 * boolean, and its int starts over at 0.
	 */
	public static Item itemWolverineZombieArmor;
	public static Item itemBlackPantherArmor;
	public static Item itemSpiderManArmor;
	public static Item itemSpiderManNeoArmor;
	public static Item itemCaptainMarvelArmor;
	public static Item itemCaptainMarvelMaskedArmor;
	public static Item itemWaspArmor;
	
	/**
	 * The fields from here to itemSavitarArmor hold instances of the classes imported from the dc
	 * package, laid out like the marvel block above.
	 */
	public static Item itemSupermanArmor;
	public static Item itemSupermanNeoArmor;
	public static Item itemBatmanArmor;
	public static Item itemBatmanWestArmor;
	public static Item itemBatman70Armor;
	public static Item itemBatmanAnimatedArmor;
	public static Item itemBatmanYearOneArmor;
	public static Item itemBatmanCArmor;
	public static Item itemBatmanDKRArmor;
	public static Item itemBatmanJLArmor;
	public static Item itemBatmanNeoArmor;
	/**
	 * itemBatmanSinestroArmor and itemBatmanRedLanternArmor are the only two ItemBatmanArmor
	 * instances built with true; addItems shows how their ints overlap the others'.
	 */
	public static Item itemBatmanSinestroArmor;
	public static Item itemBatmanRedLanternArmor;
	public static Item itemWonderWomanArmor;
	public static Item itemWonderWomanNeoArmor;
	public static Item itemGreenLanternArmor;
	public static Item itemGreenLanternNeoArmor;
	public static Item itemFlashArmor;
	public static Item itemFlashNeoArmor;
	public static Item itemAquamanArmor;
	public static Item itemAquamanNeoArmor;
	public static Item itemMartianManhunterArmor;
	public static Item itemMartianManhunterNeoArmor;
	public static Item itemGreenArrowArmor;
	public static Item itemBlackCanaryArmor;
	public static Item itemZatannaArmor;
	public static Item itemStargirlArmor;
	public static Item itemVixenArmor;
	public static Item itemSupergirlArmor;
	public static Item itemSupergirlNeoArmor;
	public static Item itemSavitarArmor;
	
	//Weapons
	public static Item itemCaptainAmericaShield;
	/**
	 * Weapon fields are filled by no-argument constructors, so nothing in this class tells these
	 * items apart except the field and the registry name.
	 */
	public static Item itemMjolnir;
	public static Item itemBlackWidowPistol;
	public static Item itemWonderWomanSword;
	public static Item itemGreenArrowBow;
	public static Item itemCosmicStaff;

	//Rings
	public static Item itemPowerRingRed;
	/**
	 * Each ring colour has its own class and field rather than one shared class; addItems builds
	 * nine rings and registerItems registers all nine.
	 */
	public static Item itemPowerRingOrange;
	public static Item itemPowerRingYellow;
	public static Item itemPowerRingGreen;
	public static Item itemPowerRingBlue;
	public static Item itemPowerRingIndigo;
	public static Item itemPowerRingViolet;
	public static Item itemPowerRingBlack;
	public static Item itemPowerRingWhite;

	//Misc
	public static Item itemBlindBag;
	public static Item itemBlindBagAvengers;
	public static Item itemBlindBagJusticeLeague;
	public static Item itemBlindBagChase;

	//Logos
	public static Item itemLogoMarvel;
	public static Item itemLogoDC;
	/**
	 * The logo fields are typed as Item but built from ItemGeneric, and they are set up entirely
	 * by the two chained calls in addItems.
	 */
	public static Item itemLogoPS;

	//Debug
	public static Item itemDebug;
	/**
	 * itemPoint and itemShootingStar use the same ItemGeneric chain as the logos, while itemDebug
	 * uses its own ItemDebug class.
	 */
	public static Item itemPoint;
	public static Item itemShootingStar;

	/**
	 * Creates the items and then registers them. Callers must invoke it before reading any field,
	 * and each call replaces the field values with freshly constructed objects.
	 */
	public static void init()
	{
		// Construction has to come first because registerItems reads the fields, and they are
		// still null until addItems has assigned them.
		HeroSuitsItems.addItems();
		HeroSuitsItems.registerItems();
	}

	/**
	 * Only constructs objects and assigns fields. Nothing is registered here, so GameRegistry
	 * learns of these items only when registerItems runs.
	 */
	private static void addItems()
	{
		// Within one armor class the int counts up from 0 in source order, for example
		// captainAmerica 0 through captainAmericaEarthX 7, and every Captain America instance
		// passes false.
		HeroSuitsItems.itemCaptainAmericaArmor = new ItemCaptainAmericaArmor("captainAmerica", 0, false);
		HeroSuitsItems.itemCaptainAmericaCaptainArmor = new ItemCaptainAmericaArmor("captainAmericaCaptain", 1, false);
		HeroSuitsItems.itemCaptainAmericaNomadArmor = new ItemCaptainAmericaArmor("captainAmericaNomad", 2, false);
		HeroSuitsItems.itemCaptainAmericaDirectorArmor = new ItemCaptainAmericaArmor("captainAmericaDirector", 3, false);
		HeroSuitsItems.itemCaptainAmericaNOWArmor = new ItemCaptainAmericaArmor("captainAmericaNOW", 4, false);
		HeroSuitsItems.itemCaptainAmericaANADArmor = new ItemCaptainAmericaArmor("captainAmericaANAD", 5, false);
		HeroSuitsItems.itemCaptainAmericaNeoArmor = new ItemCaptainAmericaArmor("captainAmericaNeo", 6, false);
		HeroSuitsItems.itemCaptainAmericaEarthXArmor = new ItemCaptainAmericaArmor("captainAmericaEarthX", 7, false);
		// The int restarts at 0 for each armor class, so a number is unique only within one class;
		// thorFoster and captainAmerica both pass 0.
		HeroSuitsItems.itemThorFosterArmor = new ItemThorFosterArmor("thorFoster", 0, false);
		HeroSuitsItems.itemThorFosterUnmaskedArmor = new ItemThorFosterArmor("thorFosterUnmasked", 1, false);
		HeroSuitsItems.itemThorFosterNeoArmor = new ItemThorFosterArmor("thorFosterNeo", 2, false);
		HeroSuitsItems.itemIronManM25Armor = new ItemIronManM25Armor("ironManM25", 0, false);
		HeroSuitsItems.itemIronManM25NoMaskArmor = new ItemIronManM25Armor("ironManM25NoMask", 1, false);
		HeroSuitsItems.itemIronManM25JetsArmor = new ItemIronManM25Armor("ironManM25Jets", 2, false);
		HeroSuitsItems.itemIronManM25NeoArmor = new ItemIronManM25Armor("ironManM25Neo", 3, false);
		HeroSuitsItems.itemBlackWidowArmor = new ItemBlackWidowArmor("blackWidow", 0, false);
		HeroSuitsItems.itemBlackWidow90Armor = new ItemBlackWidowArmor("blackWidow90", 1, false);
		HeroSuitsItems.itemBlackWidowSpiderArmor = new ItemBlackWidowArmor("blackWidowSpider", 2, false);
		HeroSuitsItems.itemBlackWidowNOWArmor = new ItemBlackWidowArmor("blackWidowNOW", 3, false);
		HeroSuitsItems.itemBlackWidowNeoArmor = new ItemBlackWidowArmor("blackWidowNeo", 4, false);
		HeroSuitsItems.itemBlackWidowWhiteArmor = new ItemBlackWidowArmor("blackWidowWhite", 5, false);
		HeroSuitsItems.itemBlackWidowFearArmor = new ItemBlackWidowArmor("blackWidowFear", 6, false);
		HeroSuitsItems.itemSpiderWomanArmor = new ItemSpiderWomanArmor("spiderWoman", 0, false);
		HeroSuitsItems.itemSpiderWomanOriginalArmor = new ItemSpiderWomanArmor("spiderWomanOriginal", 1, false);
		HeroSuitsItems.itemSpiderWomanNOWArmor = new ItemSpiderWomanArmor("spiderWomanNOW", 2, false);
		HeroSuitsItems.itemSpiderWomanNeoArmor = new ItemSpiderWomanArmor("spiderWomanNeo", 3, false);
		HeroSuitsItems.itemSpiderWomanSHIELDArmor = new ItemSpiderWomanArmor("spiderWomanSHIELD", 4, false);
		HeroSuitsItems.itemSpiderWomanEarthXArmor = new ItemSpiderWomanArmor("spiderWomanEarthX", 5, false);
		HeroSuitsItems.itemWolverineArmor = new ItemWolverineArmor("wolverine", 0, false);
		HeroSuitsItems.itemWolverineShirtArmor = new ItemWolverineArmor("wolverineShirt", 1, false);
		HeroSuitsItems.itemWolverine90Armor = new ItemWolverineArmor("wolverine90", 2, false);
		HeroSuitsItems.itemWolverineBrownArmor = new ItemWolverineArmor("wolverineBrown", 3, false);
		HeroSuitsItems.itemWolverineNOWArmor = new ItemWolverineArmor("wolverineNOW", 4, false);
		HeroSuitsItems.itemWolverineCArmor = new ItemWolverineArmor("wolverineC", 5, false);
		HeroSuitsItems.itemWolverineXForceArmor = new ItemWolverineArmor("wolverineXForce", 6, false);

		// wolverineZombie passes true and starts its int over at 0, so it shares 0 with wolverine.
		// The two differ only in the boolean, giving the pairs (0,false) and (0,true).
		HeroSuitsItems.itemWolverineZombieArmor = new ItemWolverineArmor("wolverineZombie", 0, true);

		HeroSuitsItems.itemBlackPantherArmor = new ItemBlackPantherArmor("blackPanther", 0, false);
		HeroSuitsItems.itemSpiderManArmor = new ItemSpiderManArmor("spiderMan", 0, false);
		// spiderManNeo passes 4 while the only other ItemSpiderManArmor, spiderMan, passes 0, so
		// the ints within a class are not always consecutive. The same holds for supermanNeo (4),
		// aquamanNeo (3), martianManhunterNeo (3) and supergirlNeo (3).
		HeroSuitsItems.itemSpiderManNeoArmor = new ItemSpiderManArmor("spiderManNeo", 4, false);
		HeroSuitsItems.itemCaptainMarvelArmor = new ItemCaptainMarvelArmor("captainMarvel", 0, false);
		HeroSuitsItems.itemCaptainMarvelMaskedArmor = new ItemCaptainMarvelArmor("captainMarvelMasked", 1, false);
		HeroSuitsItems.itemWaspArmor = new ItemWaspArmor("wasp", 0, false);

		HeroSuitsItems.itemSupermanArmor = new ItemSupermanArmor("superman", 0, false);
		HeroSuitsItems.itemSupermanNeoArmor = new ItemSupermanArmor("supermanNeo", 4, false);
		HeroSuitsItems.itemBatmanArmor = new ItemBatmanArmor("batman", 0, false);
		HeroSuitsItems.itemBatmanWestArmor = new ItemBatmanArmor("batmanWest", 1, false);
		HeroSuitsItems.itemBatman70Armor = new ItemBatmanArmor("batman70", 2, false);
		HeroSuitsItems.itemBatmanAnimatedArmor = new ItemBatmanArmor("batmanAnimated", 3, false);
		HeroSuitsItems.itemBatmanYearOneArmor = new ItemBatmanArmor("batmanYearOne", 4, false);
		HeroSuitsItems.itemBatmanCArmor = new ItemBatmanArmor("batmanC", 5, false);
		HeroSuitsItems.itemBatmanDKRArmor = new ItemBatmanArmor("batmanDKR", 6, false);
		HeroSuitsItems.itemBatmanJLArmor = new ItemBatmanArmor("batmanJL", 7, false);
		HeroSuitsItems.itemBatmanNeoArmor = new ItemBatmanArmor("batmanNeo", 8, false);

		// Both true-built ItemBatmanArmor instances restart the numbering, so ints 0 and 1 occur
		// twice in this class: batman is (0,false) and batmanSinestro (0,true), batmanWest is
		// (1,false) and batmanRedLantern (1,true). Every (int, boolean) pair among the eleven
		// ItemBatmanArmor instances is still different.
		HeroSuitsItems.itemBatmanSinestroArmor = new ItemBatmanArmor("batmanSinestro", 0, true);
		HeroSuitsItems.itemBatmanRedLanternArmor = new ItemBatmanArmor("batmanRedLantern", 1, true);

		HeroSuitsItems.itemWonderWomanArmor = new ItemWonderWomanArmor("wonderWoman", 0, false);
		HeroSuitsItems.itemWonderWomanNeoArmor = new ItemWonderWomanArmor("wonderWomanNeo", 1, false);
		HeroSuitsItems.itemGreenLanternArmor = new ItemGreenLanternArmor("greenLantern", 0, false);
		HeroSuitsItems.itemGreenLanternNeoArmor = new ItemGreenLanternArmor("greenLanternNeo", 1, false);
		HeroSuitsItems.itemFlashArmor = new ItemFlashArmor("flash", 0, false);
		HeroSuitsItems.itemFlashNeoArmor = new ItemFlashArmor("flashNeo", 1, false);
		HeroSuitsItems.itemAquamanArmor = new ItemAquamanArmor("aquaman", 0, false);
		HeroSuitsItems.itemAquamanNeoArmor = new ItemAquamanArmor("aquamanNeo", 3, false);
		HeroSuitsItems.itemMartianManhunterArmor = new ItemMartianManhunterArmor("martianManhunter", 0, false);
		HeroSuitsItems.itemMartianManhunterNeoArmor = new ItemMartianManhunterArmor("martianManhunterNeo", 3, false);
		HeroSuitsItems.itemGreenArrowArmor = new ItemGreenArrowArmor("greenArrow", 0, false);
		HeroSuitsItems.itemBlackCanaryArmor = new ItemBlackCanaryArmor("blackCanary", 0, false);
		HeroSuitsItems.itemZatannaArmor = new ItemZatannaArmor("zatanna", 0, false);
		HeroSuitsItems.itemStargirlArmor = new ItemStargirlArmor("stargirl", 0, false);
		HeroSuitsItems.itemVixenArmor = new ItemVixenArmor("vixen", 0, false);
		HeroSuitsItems.itemSupergirlArmor = new ItemSupergirlArmor("supergirl", 0, false);
		HeroSuitsItems.itemSupergirlNeoArmor = new ItemSupergirlArmor("supergirlNeo", 3, false);

		HeroSuitsItems.itemSavitarArmor = new ItemSavitarArmor("savitar", 0, false);

		//Weapons
		HeroSuitsItems.itemCaptainAmericaShield = new ItemCaptainAmericaShield();
		// Weapons, rings, bags and itemDebug receive no constructor arguments, so this method
		// passes them nothing to tell them apart. ItemBlackWidowPistol, for instance, sets its own
		// values in its constructor.
		HeroSuitsItems.itemMjolnir = new ItemMjolnir();
		HeroSuitsItems.itemBlackWidowPistol = new ItemBlackWidowPistol();
		HeroSuitsItems.itemWonderWomanSword = new ItemWonderWomanSword();
		HeroSuitsItems.itemGreenArrowBow = new ItemGreenArrowBow();
		HeroSuitsItems.itemCosmicStaff = new ItemCosmicStaff();

		HeroSuitsItems.itemPowerRingRed = new ItemPowerRingRed();
		HeroSuitsItems.itemPowerRingOrange = new ItemPowerRingOrange();
		HeroSuitsItems.itemPowerRingYellow = new ItemPowerRingYellow();
		HeroSuitsItems.itemPowerRingGreen = new ItemPowerRingGreen();
		HeroSuitsItems.itemPowerRingBlue = new ItemPowerRingBlue();
		HeroSuitsItems.itemPowerRingIndigo = new ItemPowerRingIndigo();
		HeroSuitsItems.itemPowerRingViolet = new ItemPowerRingViolet();
		HeroSuitsItems.itemPowerRingBlack = new ItemPowerRingBlack();
		HeroSuitsItems.itemPowerRingWhite = new ItemPowerRingWhite();

		HeroSuitsItems.itemBlindBag = new ItemBlindBag();

		HeroSuitsItems.itemBlindBagChase = new ItemBlindBagChase();

		// Each chained call returns an object that the next call, and then the field assignment,
		// use. The first call gets a herosuits:-prefixed string and the second the bare form, such
		// as "herosuits:logoMarvel" then "logoMarvel", and that bare form is the same string
		// registerItems later uses as the registry name.
		HeroSuitsItems.itemLogoMarvel = new ItemGeneric().func_111206_d("herosuits:logoMarvel").func_77655_b("logoMarvel");
		HeroSuitsItems.itemLogoDC = new ItemGeneric().func_111206_d("herosuits:logoDC").func_77655_b("logoDC");
		HeroSuitsItems.itemLogoPS = new ItemGeneric().func_111206_d("herosuits:logoPS").func_77655_b("logoPS");

		HeroSuitsItems.itemDebug = new ItemDebug();
		// This uses the same two-call chain as the logos, with "herosuits:point" and "point";
		// again the bare string equals the registry name passed in registerItems.
		HeroSuitsItems.itemPoint = new ItemGeneric().func_111206_d("herosuits:point").func_77655_b("point");
		HeroSuitsItems.itemShootingStar = new ItemGeneric().func_111206_d("herosuits:shootingStar").func_77655_b("shootingStar");

	}

	/**
	 * Registers objects read from the fields, so it depends on addItems having filled them first.
	 * The order of calls here is the order in which GameRegistry receives the items.
	 */
	private static void registerItems()
	{
		// The second argument is the name GameRegistry files the item under. Forge keys
		// registrations by these names within the mod, so they have to stay distinct; here the
		// name repeats the constructor's string "captainAmerica".
		GameRegistry.registerItem(HeroSuitsItems.itemCaptainAmericaArmor, "captainAmerica");
		GameRegistry.registerItem(HeroSuitsItems.itemCaptainAmericaCaptainArmor, "captainAmericaCaptain");
		GameRegistry.registerItem(HeroSuitsItems.itemCaptainAmericaNomadArmor, "captainAmericaNomad");
		GameRegistry.registerItem(HeroSuitsItems.itemCaptainAmericaDirectorArmor, "captainAmericaDirector");
		GameRegistry.registerItem(HeroSuitsItems.itemCaptainAmericaNOWArmor, "captainAmericaNOW");
		GameRegistry.registerItem(HeroSuitsItems.itemCaptainAmericaANADArmor, "captainAmericaANAD");
		GameRegistry.registerItem(HeroSuitsItems.itemCaptainAmericaNeoArmor, "captainAmericaNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemCaptainAmericaEarthXArmor, "captainAmericaEarthX");
		GameRegistry.registerItem(HeroSuitsItems.itemThorFosterArmor, "thorFoster");
		GameRegistry.registerItem(HeroSuitsItems.itemThorFosterUnmaskedArmor, "thorUnmaskedFoster");
		GameRegistry.registerItem(HeroSuitsItems.itemThorFosterNeoArmor, "thorFosterNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemIronManM25Armor, "ironManM25");
		GameRegistry.registerItem(HeroSuitsItems.itemIronManM25NoMaskArmor, "ironManM25NoMask");
		GameRegistry.registerItem(HeroSuitsItems.itemIronManM25JetsArmor, "ironManM25Jets");
		GameRegistry.registerItem(HeroSuitsItems.itemIronManM25NeoArmor, "ironManM25Neo");
		GameRegistry.registerItem(HeroSuitsItems.itemBlackWidowArmor, "blackWidow");
		GameRegistry.registerItem(HeroSuitsItems.itemBlackWidow90Armor, "blackWidow90");
		GameRegistry.registerItem(HeroSuitsItems.itemBlackWidowSpiderArmor, "blackWidowSpider");
		GameRegistry.registerItem(HeroSuitsItems.itemBlackWidowNOWArmor, "blackWidowNOW");
		GameRegistry.registerItem(HeroSuitsItems.itemBlackWidowNeoArmor, "blackWidowNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemBlackWidowWhiteArmor, "blackWidowWhite");
		GameRegistry.registerItem(HeroSuitsItems.itemBlackWidowFearArmor, "blackWidowFear");
		GameRegistry.registerItem(HeroSuitsItems.itemSpiderWomanArmor, "spiderWoman");
		GameRegistry.registerItem(HeroSuitsItems.itemSpiderWomanOriginalArmor, "spiderWomanOriginal");
		GameRegistry.registerItem(HeroSuitsItems.itemSpiderWomanNOWArmor, "spiderWomanNOW");
		GameRegistry.registerItem(HeroSuitsItems.itemSpiderWomanNeoArmor, "spiderWomanNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemSpiderWomanSHIELDArmor, "spiderWomanSHIELD");
		GameRegistry.registerItem(HeroSuitsItems.itemSpiderWomanEarthXArmor, "spiderWomanEarthX");
		GameRegistry.registerItem(HeroSuitsItems.itemWolverineArmor, "wolverine");
		GameRegistry.registerItem(HeroSuitsItems.itemWolverineZombieArmor, "wolverineZombie");
		GameRegistry.registerItem(HeroSuitsItems.itemBlackPantherArmor, "blackPanther");
		GameRegistry.registerItem(HeroSuitsItems.itemSpiderManArmor, "spiderMan");
		GameRegistry.registerItem(HeroSuitsItems.itemSpiderManNeoArmor, "spiderManNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemCaptainMarvelArmor, "captainMarvel");
		GameRegistry.registerItem(HeroSuitsItems.itemCaptainMarvelMaskedArmor, "captainMarvelMasked");
		GameRegistry.registerItem(HeroSuitsItems.itemWaspArmor, "wasp");

		// The DC armor registrations follow the Marvel ones in the same field-to-name pattern,
		// ending with savitar just before the weapons.
		GameRegistry.registerItem(HeroSuitsItems.itemSupermanArmor, "superman");
		GameRegistry.registerItem(HeroSuitsItems.itemSupermanNeoArmor, "supermanNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemBatmanArmor, "batman");
		GameRegistry.registerItem(HeroSuitsItems.itemBatmanNeoArmor, "batmanNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemWonderWomanArmor, "wonderWoman");
		GameRegistry.registerItem(HeroSuitsItems.itemWonderWomanNeoArmor, "wonderWomanNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemGreenLanternArmor, "greenLantern");
		GameRegistry.registerItem(HeroSuitsItems.itemGreenLanternNeoArmor, "greenLanternNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemFlashArmor, "flash");
		GameRegistry.registerItem(HeroSuitsItems.itemFlashNeoArmor, "flashNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemAquamanNeoArmor, "aquamanNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemMartianManhunterNeoArmor, "martianManhunterNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemGreenArrowArmor, "greenArrow");
		GameRegistry.registerItem(HeroSuitsItems.itemBlackCanaryArmor, "blackCanary");
		GameRegistry.registerItem(HeroSuitsItems.itemZatannaArmor, "zatanna");
		GameRegistry.registerItem(HeroSuitsItems.itemStargirlArmor, "stargirl");
		GameRegistry.registerItem(HeroSuitsItems.itemVixenArmor, "vixen");
		GameRegistry.registerItem(HeroSuitsItems.itemSupergirlArmor, "supergirl");
		GameRegistry.registerItem(HeroSuitsItems.itemSupergirlNeoArmor, "supergirlNeo");
		GameRegistry.registerItem(HeroSuitsItems.itemSavitarArmor, "savitar");

		// Weapons got no string at construction, so this name is the only per-item string this
		// class supplies for them.
		GameRegistry.registerItem(HeroSuitsItems.itemCaptainAmericaShield, "captainAmericaShield");
		GameRegistry.registerItem(HeroSuitsItems.itemMjolnir, "mjolnir");
		GameRegistry.registerItem(HeroSuitsItems.itemBlackWidowPistol, "blackWidowPistol");
		GameRegistry.registerItem(HeroSuitsItems.itemWonderWomanSword, "wonderWomanSword");
		GameRegistry.registerItem(HeroSuitsItems.itemGreenArrowBow, "greenArrowBow");
		GameRegistry.registerItem(HeroSuitsItems.itemCosmicStaff, "cosmicStaff");

		GameRegistry.registerItem(HeroSuitsItems.itemPowerRingRed, "powerRingRed");
		GameRegistry.registerItem(HeroSuitsItems.itemPowerRingOrange, "powerRingOrange");
		GameRegistry.registerItem(HeroSuitsItems.itemPowerRingYellow, "powerRingYellow");
		GameRegistry.registerItem(HeroSuitsItems.itemPowerRingGreen, "powerRingGreen");
		GameRegistry.registerItem(HeroSuitsItems.itemPowerRingBlue, "powerRingBlue");
		GameRegistry.registerItem(HeroSuitsItems.itemPowerRingIndigo, "powerRingIndigo");
		GameRegistry.registerItem(HeroSuitsItems.itemPowerRingViolet, "powerRingViolet");
		GameRegistry.registerItem(HeroSuitsItems.itemPowerRingBlack, "powerRingBlack");
		GameRegistry.registerItem(HeroSuitsItems.itemPowerRingWhite, "powerRingWhite");

		GameRegistry.registerItem(HeroSuitsItems.itemBlindBag, "blindBag");
		GameRegistry.registerItem(HeroSuitsItems.itemBlindBagChase, "blindBagChase");

		// These names match the bare strings given to func_77655_b for the same items in addItems.
		GameRegistry.registerItem(HeroSuitsItems.itemLogoMarvel, "logoMarvel");
		GameRegistry.registerItem(HeroSuitsItems.itemLogoDC, "logoDC");
		GameRegistry.registerItem(HeroSuitsItems.itemLogoPS, "logoPS");

		// itemDebug is registered under "debug", next to the ItemGeneric-based point and
		// shootingStar items.
		GameRegistry.registerItem(HeroSuitsItems.itemDebug, "debug");
		GameRegistry.registerItem(HeroSuitsItems.itemPoint, "point");
		GameRegistry.registerItem(HeroSuitsItems.itemShootingStar, "shootingStar");

	}

}
