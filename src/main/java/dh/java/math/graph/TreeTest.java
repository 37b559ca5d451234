package dh.java.math.graph;

import java.util.Iterator;

import unnamed.DepthFirstIterator;
import unnamed.NamedGroup;

public class TreeTest {

    public static NamedGroup createNode(final String name) {
        final NamedGroup result = new NamedGroup() {
        };
        result.name = name;
        return result;
    }

    public static void main(final String[] args) {
        final NamedGroup root = createNode("1");
        NamedGroup node = root;
        node.getItems().add(createNode("1.1"));
        node.getItems().add(createNode("1.2"));
        node.getItems().add(createNode("1.3"));
        node = (NamedGroup) node.getItems().get(1);
        node.getItems().add(createNode("1.2.1"));
        node.getItems().add(createNode("1.2.2"));
        node = (NamedGroup) node.getItems().get(1);
        node.getItems().add(createNode("1.2.2.1"));
        node.getItems().add(createNode("1.2.2.2"));

        System.out.format("The childs of the Root: %s%n", root.getItems());
        System.out.format("A deep-first-Traversal of the whole Tree:%n");
        // Each node is printed through its toString as next() returns it.
        final Iterator iterator = new DepthFirstIterator(root);
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

}
