package net.minecraft;

/** Stand-in for Minecraft's VoxelShape: one box, in block units; it prints itself in sixteenths. */
public record class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (double v : new double[] {minX, minY, minZ, maxX, maxY, maxZ}) {
            double sixteenths = v * 16;
            text.append(text.length() > 0 ? " " : "").append(sixteenths == Math.rint(sixteenths) ? String.valueOf((long) sixteenths) : String.valueOf(sixteenths));
        }
        return text.toString();
    }
}
