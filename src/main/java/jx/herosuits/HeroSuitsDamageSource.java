/*
 * Supplies damage sources for suit attacks and a death message for direct instances of this class.
 * The static factories return vanilla entity damage sources, so the message override below applies
 * only when this class itself, through its protected constructor, is instantiated.
 */
package jx.herosuits;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.StatCollector;

public class HeroSuitsDamageSource extends DamageSource {
        
    protected HeroSuitsDamageSource(String damageType) {
        super(damageType);
    }
    
    public static DamageSource causeHeroSuitsDamage(Entity entity, String type) 
    {
        return new EntityDamageSource(type, entity);
    }
    
    public static DamageSource causeHeroSuitsProjectileDamage(Entity direct, Entity indirect, String type)
    {
        // The projectile and special variants differ only in the flag method chained onto the
        // indirect source.
        return (new EntityDamageSourceIndirect(type, direct, indirect)).func_76349_b();
    }
    
    public static DamageSource causeHeroSuitsSpecialDamage(Entity direct, Entity indirect, String type)
    {
        return (new EntityDamageSourceIndirect(type, direct, indirect)).func_76348_h();
    }
    
    public IChatComponent func_151519_b(EntityLivingBase attacked)
    {
        // Uses the two-name form when an attacker is found and the ".player" key passes
        // StatCollector.func_94522_b. For type "bleed" it tries death.attack.bleed.player,
        // otherwise it falls back to death.attack.bleed with only the victim's name.
        EntityLivingBase attacker = attacked.func_94060_bK();
        String deathKey = "death.attack." + field_76373_n;
        String playerDeathKey = deathKey + ".player";

        if (attacker != null && StatCollector.func_94522_b(playerDeathKey))
        {
            return new ChatComponentTranslation(playerDeathKey, new Object[] {attacked.func_145748_c_(), attacker.func_145748_c_()});
        }
        else
        {
            return new ChatComponentTranslation(deathKey, new Object[] {attacked.func_145748_c_()});
        }
    }
    
    
}
