// Stand-in for the game's Entity (not served here): position, look, motion, bounding box, fire, frost, persistent data and capabilities.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    private final EntityType<?> type;
    public Level f_19853_;
    public float f_19789_;
    public boolean f_19864_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private int remainingFireTicks;
    private int ticksFrozen;
    private CompoundTag persistentData;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        gatherCapabilities(Entity.class);
    }

    public void m_8119_() {
        // Ticking only counts down fire, with no burn damage and none of the game's other per-tick
        // work.
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(position.f_82479_, position.f_82480_, position.f_82481_);
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_6027_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public AABB m_20191_() {
        double w = type.width / 2;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + type.height, m_20189_() + w);
    }

    public float m_20192_() {
        return type.height * 0.85F;
    }

    public double m_20188_() {
        return m_20186_() + m_20192_();
    }

    public Vec3 m_146892_() {
        return new Vec3(m_20185_(), m_20188_(), m_20189_());
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public void m_5997_(double x, double y, double z) {
        deltaMovement = deltaMovement.m_82520_(x, y, z);
    }

    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public void m_146917_(int ticks) {
        ticksFrozen = ticks;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /**
     * Steps 0.05 blocks at a time along the look ray and treats any non-air block as a full cube,
     * ignoring fluids and block shapes, where the game clips the ray exactly against shapes.
     */
    public HitResult m_19907_(double distance, float partialTicks, boolean fluids) {
        Vec3 eye = m_146892_();
        Vec3 look = m_20154_();
        BlockPos last = BlockPos.m_274561_(eye.f_82479_, eye.f_82480_, eye.f_82481_);
        for (double d = 0; d <= distance; d += 0.05) {
            Vec3 at = eye.m_82549_(look.m_82490_(d));
            BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            if (pos.equals(last)) continue;
            BlockState state = f_19853_.m_8055_(pos);
            if (!state.m_60795_()) return new BlockHitResult(at, faceBetween(pos, last), pos, false);
            last = pos;
        }
        Vec3 end = eye.m_82549_(look.m_82490_(distance));
        return BlockHitResult.m_82426_(end, Direction.UP, BlockPos.m_274561_(end.f_82479_, end.f_82480_, end.f_82481_));
    }

    private static Direction faceBetween(BlockPos hit, BlockPos from) {
        for (Direction d : Direction.values()) {
            if (hit.m_121945_(d).equals(from)) return d;
        }
        return Direction.UP;
    }

    public Component m_7755_() {
        // Gives the Java class's simple name, where the game gives the custom name or else the
        // entity type's translated name.
        return Component.m_237113_(getClass().getSimpleName());
    }

    public Component m_5446_() {
        return m_7755_();
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        // Position is saved as separate X, Y and Z doubles, where the game saves a Pos list along
        // with motion, rotation and more.
        tag.m_128347_("X", m_20185_());
        tag.m_128347_("Y", m_20186_());
        tag.m_128347_("Z", m_20189_());
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        tag.m_128365_("ForgeCaps", serializeCaps());
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData").m_6426_();
        deserializeCaps(tag.m_128469_("ForgeCaps"));
    }
}
