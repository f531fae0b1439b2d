package queue;

/**
 * Remote calls of the app: the AI that confirms a payment message.
 */
public interface TaskQueue {

    /**
     * Ask Google's generative-language AI (generateContent) the given question.
     * @param question - prompt text
     * @return a one-shot result whose {@link TaskResult#await()} gives the
     * {@link asd.payment.alerts.data.model.api.googleai.GoogleAIResponse}
     */
    TaskResult askAi(String question);
}
