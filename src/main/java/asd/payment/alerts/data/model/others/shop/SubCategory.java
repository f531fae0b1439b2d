package asd.payment.alerts.data.model.others.shop;

/** The sub-category a {@link SubCategoryItem} belongs to. */
public class SubCategory {
}
