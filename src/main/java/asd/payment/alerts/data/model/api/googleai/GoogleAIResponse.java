package asd.payment.alerts.data.model.api.googleai;

import java.util.List;

/**
 * Answer of Google's generative-language API (generateContent):
 * {"candidates":[{"content":{"parts":[{"text":...}]}}]}
 */
public class GoogleAIResponse {

    private List<Candidate> candidates;

    public List<Candidate> getCandidates() {
        return candidates;
    }

    @Override
    public String toString() {
        return "GoogleAIResponse{candidates=" + candidates + '}';
    }

    public static class Candidate {
        private Content content;

        public Content getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "Candidate{content=" + content + '}';
        }
    }

    public static class Content {
        private List<Part> parts;
        private String role;

        public List<Part> getParts() {
            return parts;
        }

        @Override
        public String toString() {
            return "Content{parts=" + parts + ", role='" + role + "'}";
        }
    }

    public static class Part {
        private String text;

        public String getText() {
            return text;
        }

        @Override
        public String toString() {
            return "Part{text='" + text + "'}";
        }
    }
}
