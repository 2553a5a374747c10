package pion.tech.callannouncer

import com.airbnb.epoxy.ModelCollector

/**
 * Adds an [EpoxySelectAppAppItemBindingModel_] to this [ModelCollector].
 *
 * @param modelInitializer lambda to assign values to the generated model.
 */
public fun ModelCollector.epoxySelectAppAppItem(
  modelInitializer: EpoxySelectAppAppItemBindingModelBuilder.() -> Unit
) {
  // The initializer runs before add, so the collector receives a fully configured model. Each call
  // adds exactly one model, and the same pattern repeats for the header and notification item
  // below.
  val model = EpoxySelectAppAppItemBindingModel_()
  model.modelInitializer()
  add(model)
}

/**
 * Adds an [EpoxySelectAppHeaderBindingModel_] to this [ModelCollector].
 *
 * @param modelInitializer lambda to assign values to the generated model.
 */
public fun ModelCollector.epoxySelectAppHeader(
  modelInitializer: EpoxySelectAppHeaderBindingModelBuilder.() -> Unit
) {
  val model = EpoxySelectAppHeaderBindingModel_()
  model.modelInitializer()
  add(model)
}

/**
 * Adds an [EpoxySelectAppNotificationItemBindingModel_] to this [ModelCollector].
 *
 * @param modelInitializer lambda to assign values to the generated model.
 */
public fun ModelCollector.epoxySelectAppNotificationItem(
  modelInitializer: EpoxySelectAppNotificationItemBindingModelBuilder.() -> Unit
) {
  val model = EpoxySelectAppNotificationItemBindingModel_()
  model.modelInitializer()
  add(model)
}
