// Stand-in for Minecraft's EntityWither: the wither, a mob that only dies here.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWither extends EntityLivingBase {
    public EntityWither(World world) {
        super(world);
    }
}
