/*
 * Gives each listed entity class a numeric id and a name through FML's mod entity registry, all
 * with the same tracking settings. The local counter starts at 0 and goes up once per call, so the
 * ten standalone entities get ids 0 to 9 and the twenty-four projectiles get ids 10 to 33. Spawn
 * packets carry that id, so client and server must make the same calls in the same order. The
 * registrations need to happen before any of these entities is spawned.
 */
package jx.herosuits.entity;

import cpw.mods.fml.common.registry.EntityRegistry;

import jx.herosuits.HeroSuits;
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

/**
 * Registers every entity of the mod, so the server can send them to clients (with their spawn
 * data) and save and load them.
 */
public class HeroSuitsEntityRegistry
{
    /**
     * Every registration passes HeroSuits.instance as the owning mod, so these ids and names
     * belong to this mod and do not clash with vanilla entity ids or those of other mods.
     */
    public static void init()
    {
        // Ids follow registration order within the mod, so a new entity goes at the end.
        int entityId = 0;
        // The last three arguments are a tracking range of 64 blocks, an update every 10 ticks,
        // and true to send velocity with those updates; each call below passes the same values.
        EntityRegistry.registerModEntity(EntityArmorDisplay.class, "ArmorDisplay", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityPoint.class, "Point", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityAfterImage.class, "AfterImage", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityCosmicForceField.class, "CosmicForceField", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityRepulsorShield.class, "RepulsorShield", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityIronDummy.class, "IronDummy", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityIronSentry.class, "IronSentry", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityBatmanBat.class, "BatmanBat", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityTargetDummy.class, "TargetDummy", entityId++, HeroSuits.instance, 64, 10, true);
        // The lightning bolt is the tenth call, so it takes id 9 and closes the standalone group.
        EntityRegistry.registerModEntity(EntityLightningBoltPS.class, "LightningBoltPS", entityId++, HeroSuits.instance, 64, 10, true);

        // Projectiles start here at id 10; the blank line above only groups the calls and does not
        // reset the counter.
        EntityRegistry.registerModEntity(EntityCanaryCry.class, "CanaryCry", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityCaptainAmericaShield.class, "CaptainAmericaShield", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityFreezeBlast.class, "FreezeBlast", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityMjolnir.class, "Mjolnir", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityShootingStar.class, "ShootingStar", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityVibraniumDagger.class, "VibraniumDagger", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityWaspSting.class, "WaspSting", entityId++, HeroSuits.instance, 64, 10, true);
        // The bullet moves 4 blocks a tick times its speed, while its position is synced only
        // every 10 ticks, so the velocity sent because of the true flag is what keeps its client
        // copy moving between syncs.
        EntityRegistry.registerModEntity(EntityBullet.class, "Bullet", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityGrenade.class, "Grenade", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityWidowsLine.class, "WidowsLine", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityWebBall.class, "WebBall", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityWebLine.class, "WebLine", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityWebbingBall.class, "WebbingBall", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityVenomBolt.class, "VenomBolt", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityPhotonicBlast.class, "PhotonicBlast", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityTorquedShield.class, "TorquedShield", entityId++, HeroSuits.instance, 64, 10, true);
        // The lasso and its projectile are separate classes, registered back to back with ids 26
        // and 27.
        EntityRegistry.registerModEntity(EntityLassoOfTruth.class, "LassoOfTruth", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityLassoOfTruthProjectile.class, "LassoOfTruthProjectile", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityVortex.class, "Vortex", entityId++, HeroSuits.instance, 64, 10, true);
        // Its id, 29, comes from this call's place in the sequence, not from its position in the
        // import list.
        EntityRegistry.registerModEntity(EntityBatarang.class, "Batarang", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntitySmokePellet.class, "SmokePellet", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityFreezeGrenade.class, "FreezeGrenade", entityId++, HeroSuits.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntitySonicEmitter.class, "SonicEmitter", entityId++, HeroSuits.instance, 64, 10, true);
        // Grapple takes id 33, the highest one here.
        EntityRegistry.registerModEntity(EntityGrapple.class, "Grapple", entityId++, HeroSuits.instance, 64, 10, true);
    }
}
