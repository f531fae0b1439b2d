package content;

// The content shown by a grid screen.
public class ContentModel {
}
