/*
 * Defines the mod's achievements as static fields, places them on a column/row grid and shows them
 * on one custom page. init must run registerAchievements before addAchievementPage, because the
 * page array reads the fields and would hold nulls otherwise. Icons come from HeroSuitsItems
 * fields, so items must already be initialized; HeroSuits.preInit does that first. Catalog is the
 * parent of every suit achievement, while catalog, over9000 and the two crossover ones have no
 * parent.
 */
package jx.herosuits;

import jx.herosuits.item.HeroSuitsItems;

import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

public class HeroSuitsAchievements {
    
    public static Achievement achievementCatalog;
    public static Achievement achievementOver9000;
    public static Achievement achievementCaptainAmerica;
    public static Achievement achievementThorFoster;
    public static Achievement achievementIronManM25;
    public static Achievement achievementBlackWidow;
    public static Achievement achievementSpiderWoman;
    public static Achievement achievementWolverine;
    public static Achievement achievementSuperman;
    public static Achievement achievementBatman;
    public static Achievement achievementWonderWoman;
    public static Achievement achievementGreenLantern;
    public static Achievement achievementFlash;
    
    public static Achievement achievementAssemble;
    public static Achievement achievementWeGotThis;
    
    public static void init(){
        registerAchievements();
        addAchievementPage();
    }
    
    public static void registerAchievements() {
                
        // The parentless achievements also chain func_75966_h before func_75971_g. Catalog sits at
        // column 0, row -2, just above the row of suits.
        achievementCatalog = new Achievement("achievement.catalog", "catalog", 0, -2, HeroSuitsItems.itemLogoPS, null).func_75966_h().func_75971_g();
        achievementOver9000 = new Achievement("achievement.over9000", "over9000", 15, 15, HeroSuitsItems.itemPoint, null).func_75966_h().func_75971_g();
        
        //Marvel
        achievementCaptainAmerica = new Achievement("achievement.captainAmerica", "captainAmerica", -8, 0, HeroSuitsItems.itemCaptainAmericaArmor, achievementCatalog).func_75971_g();
        // Marvel suits take negative columns on row 0 (-8 to -2, skipping -5) and DC suits take
        // positive ones (2 to 6), so the two groups flank the catalog column.
        achievementThorFoster = new Achievement("achievement.thorFoster", "thorFoster", -7, 0, HeroSuitsItems.itemThorFosterArmor, achievementCatalog).func_75971_g();
        achievementIronManM25 = new Achievement("achievement.ironManM25", "ironManM25", -6, 0, HeroSuitsItems.itemIronManM25Armor, achievementCatalog).func_75971_g();
        achievementBlackWidow = new Achievement("achievement.blackWidow", "blackWidow", -4, 0, HeroSuitsItems.itemBlackWidowArmor, achievementCatalog).func_75971_g();
        achievementSpiderWoman = new Achievement("achievement.spiderWoman", "spiderWoman", -3, 0, HeroSuitsItems.itemSpiderWomanArmor, achievementCatalog).func_75971_g();
        achievementWolverine = new Achievement("achievement.wolverine", "wolverine", -2, 0, HeroSuitsItems.itemWolverineArmor, achievementCatalog).func_75971_g();
        
        //DC
        achievementSuperman = new Achievement("achievement.superman", "superman", 2, 0, HeroSuitsItems.itemSupermanArmor, achievementCatalog).func_75971_g();
        achievementBatman = new Achievement("achievement.batman", "batman", 3, 0, HeroSuitsItems.itemBatmanArmor, achievementCatalog).func_75971_g();
        achievementWonderWoman = new Achievement("achievement.wonderWoman", "wonderWoman", 4, 0, HeroSuitsItems.itemWonderWomanArmor, achievementCatalog).func_75971_g();
        achievementGreenLantern = new Achievement("achievement.greenLantern", "greenLantern", 5, 0, HeroSuitsItems.itemGreenLanternArmor, achievementCatalog).func_75971_g();
        achievementFlash = new Achievement("achievement.flash", "flash", 6, 0, HeroSuitsItems.itemFlashArmor, achievementCatalog).func_75971_g();        
        
        //Crossover
        achievementAssemble = new Achievement("achievement.assemble", "assemble", -5, -4, HeroSuitsItems.itemCaptainAmericaShield, null).func_75966_h().func_75987_b().func_75971_g();
        // Crossover entries sit at row -4, columns -5 and 5, and additionally chain func_75987_b.
        // This one reuses the Superman armor as its icon.
        achievementWeGotThis = new Achievement("achievement.weGotThis", "weGotThis", 5, -4, HeroSuitsItems.itemSupermanArmor, null).func_75966_h().func_75987_b().func_75971_g();
        
    }
    
    public static void addAchievementPage() {
        
        // The page title is a literal, not a translation key. Only achievements in this array
        // appear on the page, so a new one must be added here as well.
        AchievementPage.registerAchievementPage(new AchievementPage("Project Superhuman", new Achievement[] 
                {
            achievementCatalog, achievementOver9000, achievementCaptainAmerica, achievementThorFoster, achievementIronManM25, achievementBlackWidow, achievementSpiderWoman,
            achievementWolverine, achievementSuperman, achievementBatman, achievementWonderWoman, achievementGreenLantern, achievementFlash, achievementAssemble,
            achievementWeGotThis
                }));
        
    }
    
}
