/*
 * Describes one entry inside a SubCategory: a name, an amount kept as text, a type string, an icon
 * id, a color string and the SubCategory it belongs to. Values are stored exactly as given, with
 * no parsing of amount or color.
 */
package asd.payment.alerts.data.model.others.shop;

public class SubCategoryItem {

    private String name, amount, type, color;
    private int iconId;

    /**
     * Int codes for asset, liability and calculation entries; the type field itself is a String,
     * so nothing here compares them against it.
     */
    public static final int TYPE_ASSET = 1;
    public static final int TYPE_LIABILITY = 2;
    public static final int TYPE_CALCULATION = 3;

    private SubCategory subCategory;

    public SubCategoryItem(String name, String amount, String type, int iconId, String color, SubCategory subCategory) {
        this.name = name;
        this.amount = amount;
        this.type = type;
        this.iconId = iconId;
        this.color = color;
        this.subCategory = subCategory;
    }

    public String getAmount() {
        return amount;
    }

    public String getColor() {
        return color;
    }

    public int getIconId() {
        return iconId;
    }

    public String getName() {
        return name;
    }

    public SubCategory getSubCategory() {
        return subCategory;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubCategory(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Shows only amount, name and type under the label DashboardItem; iconId, color and
        // subCategory are left out.
        return "DashboardItem{" +
                "amount='" + amount + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
