package asd.payment.alerts.data.model.others.learn;

/** One topic of a {@link Chapter}. */
public class Topic {
}
