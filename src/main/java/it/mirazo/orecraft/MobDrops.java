/*
 * Adds extra, randomly rolled drops when a living entity dies. playerKilledEntity receives each
 * LivingDropsEvent and tests the entity's class with separate instanceof checks rather than an
 * else-if chain. It calls an addDrop overload for each possible drop, and each call draws its own
 * Math.random() value, so every drop is decided independently of the others.
 */
package it.mirazo.orecraft;

import java.util.Objects;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MobDrops {
    @SubscribeEvent
    public void playerKilledEntity(LivingDropsEvent event) {
        Entity entity = event.getEntity();
        EntityLivingBase living = event.getEntityLiving();

        // Dragon, wither, enderman and bat drops roll only when the source's func_76355_l() equals
        // "player"; Objects.equals returns false for a null value here instead of throwing.
        if (Objects.equals(event.getSource().func_76355_l(), "player")) {
            if (entity instanceof EntityDragon) {
                addDrop(living, ModItems.DRAGON_HEART, 1, 1.0F);
                addDrop(living, Item.func_150898_a(Blocks.field_150380_bt), 1, 0.5F);
            }

            if (entity instanceof EntityWither) {
                addDrop(living, Items.field_151156_bN, 1, 0.05F);
            }

            if (entity instanceof EntityEnderman) {
                addDrop(living, ModItems.PEARL_DUST, 1, 0.1F);
            }

            if (entity instanceof EntityBat) {
                addDrop(living, Items.field_151116_aA, 1, 0.02F);
            }
        }

        // From here on the drops roll whatever the source of death.
        if (entity instanceof EntityPigZombie) {
            addDrop(living, ModItems.GOLD_DUST, 1, 2, 0.1F);
        }

        if (entity instanceof EntityEndermite) {
            addDrop(living, ModItems.PEARL_DUST, 1, 1.0F);
        }

        if (entity instanceof EntityVex) {
            addDrop(living, Items.field_151114_aO, 1, 2, 0.25F);
        }

        if (entity instanceof EntityShulker) {
            addDrop(living, Items.field_190930_cZ, 1, 0.25F);
            addDrop(living, ModItems.PEARL_DUST, 1, 2, 0.5F);
        }

        if (entity instanceof EntitySilverfish) {
            addDrop(living, Items.field_151119_aD, 1, 3, 0.25F);
        }
    }

    private void addDrop(EntityLivingBase entity, Item item, int minAmount, int maxAmount, float chance) {
        // Math.random() lies in [0, 1), so chance 1.0F always drops and 0.1F drops about one kill
        // in ten.
        if (Math.random() < chance) {
            // The amount is uniform over minAmount..maxAmount inclusive: for 1 and 3, nextInt(3)
            // yields 0 to 2, and adding 1 gives 1 to 3; a maxAmount below minAmount makes the
            // bound non-positive, and nextInt then throws.
            entity.func_145779_a(item, new Random().nextInt(maxAmount - minAmount + 1) + minAmount);
        }
    }

    private void addDrop(EntityLivingBase entity, Item item, int amount, float chance) {
        if (Math.random() < chance) {
            entity.func_145779_a(item, amount);
        }
    }
}
