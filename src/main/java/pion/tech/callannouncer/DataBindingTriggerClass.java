package pion.tech.callannouncer;

/**
 * Empty marker class for data binding.
 */
public class DataBindingTriggerClass {
}
