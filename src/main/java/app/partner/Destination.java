/*
 * Holds a label, a path and an icon in final fields, with equality, hash and text form built from
 * all three.
 */
package app.partner;

import kotlin.jvm.internal.Intrinsics;

public final class Destination {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final String path;

    public Destination(String label, String path, androidx.compose.ui.graphics.vector.ImageVector icon) {
        this.label = label;
        this.path = path;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Destination)) {
            return false;
        }
        Destination destination = (Destination) obj;
        return Intrinsics.areEqual(this.label, destination.label) && Intrinsics.areEqual(this.path, destination.path) && Intrinsics.areEqual(this.icon, destination.icon);
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((label * 31) + path) * 31 + icon, so equal objects hash alike.
        // Unlike equals, which compares nulls without error, this dereferences all three fields.
        return this.icon.hashCode() + ((this.path.hashCode() + (this.label.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "Destination(label=" + this.label + ", path=" + this.path + ", icon=" + this.icon + ")";
    }
}
