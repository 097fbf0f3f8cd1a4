package com.melsavik.ArabicKeyboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A trie of the dictionary's words. autoComplete lists the words under a prefix in the order they
 * were inserted, which for res/raw/dict is most frequent first.
 */
public class AutoCompletion {

    private static class Node {
        final Map<Character, Node> children = new HashMap<>();
        // Position of the word ending here in insertion order, or -1 when no word ends here.
        int order = -1;
        String word;
    }

    private final Node root = new Node();
    private int count = 0;

    public void insert(String word) {
        Node node = root;
        for (int i = 0; i < word.length(); i++) {
            Node next = node.children.get(word.charAt(i));
            if (next == null) {
                next = new Node();
                node.children.put(word.charAt(i), next);
            }
            node = next;
        }
        // A word inserted twice keeps its first place.
        if (node.order < 0) {
            node.order = count++;
            node.word = word;
        }
    }

    public Collection<String> autoComplete(String prefix) {
        List<Node> found = new ArrayList<>();
        Node node = root;
        for (int i = 0; i < prefix.length() && node != null; i++) {
            node = node.children.get(prefix.charAt(i));
        }
        if (node != null) {
            collect(node, found);
        }
        found.sort((a, b) -> Integer.compare(a.order, b.order));
        List<String> words = new ArrayList<>(found.size());
        for (Node n : found) {
            words.add(n.word);
        }
        return words;
    }

    private void collect(Node node, List<Node> found) {
        if (node.order >= 0) {
            found.add(node);
        }
        for (Node child : node.children.values()) {
            collect(child, found);
        }
    }
}
