/*
 * Declares a single configure step that takes no arguments and returns nothing; implementations
 * decide its effect.
 */
package lv.cytavel.elektrum;

public interface HttpAuthorizerConfiguration {

    void configure();

}
