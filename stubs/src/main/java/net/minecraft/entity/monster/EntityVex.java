// Stand-in for Minecraft's EntityVex: a vex, a mob that only dies here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityVex extends EntityLivingBase {
    public EntityVex(World world) {
        super(world);
    }
}
