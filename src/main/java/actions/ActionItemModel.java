package actions;

// The item shown by an action row (the empty-state row of a list).
public class ActionItemModel {
}
