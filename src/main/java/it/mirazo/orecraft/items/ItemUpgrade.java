/*
 * Item that stores a float speed multiplier and a double consumption multiplier, set by the
 * constructor and changeable through setters with no range check, so zero or negative values are
 * kept as given. The values sit on this item object, so a setter affects everything that holds
 * this instance.
 */
package it.mirazo.orecraft.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemUpgrade extends ItemBase {
    /**
     * The 1.0 defaults are always replaced, since the only constructor assigns both fields.
     */
    private float speedMultiplier = 1.0f;
    private double consumptionMultiplier = 1.0;

    public ItemUpgrade(String name, float speedMultiplier, double consumptionMultiplier) {
        super(name);
        this.speedMultiplier = speedMultiplier;
        this.consumptionMultiplier = consumptionMultiplier;
    }

    public float getSpeedMultiplier() {
        return this.speedMultiplier;
    }

    public void setSpeedMultiplier(float speedMultiplier) {
        this.speedMultiplier = speedMultiplier;
    }

    public double getConsumptionMultiplier() {
        return this.consumptionMultiplier;
    }

    public void setConsumptionMultiplier(double consumptionMultiplier) {
        this.consumptionMultiplier = consumptionMultiplier;
    }

    @Override
    public ItemUpgrade setCreativeTab(CreativeTabs tab) {
        // The cast holds because ItemBase.setCreativeTab returns this.
        return (ItemUpgrade) super.setCreativeTab(tab);
    }

    @Override
    public ItemUpgrade addToList(List<ItemBase> list) {
        list.add(this);
        return this;
    }

    @Override
    public Item func_77637_a(CreativeTabs tabs) {
        return setCreativeTab(tabs);
    }
}
