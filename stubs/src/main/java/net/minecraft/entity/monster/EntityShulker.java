// Stand-in for Minecraft's EntityShulker: a shulker, a mob that only dies here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityShulker extends EntityLivingBase {
    public EntityShulker(World world) {
        super(world);
    }
}
