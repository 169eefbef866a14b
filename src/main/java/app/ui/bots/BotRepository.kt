/*
 * Keeps an ApiService on top of BaseDataSource and adds no members.
 */
package app.ui.bots

import app.network.ApiService
import app.network.BaseDataSource

class BotRepository(private val api: ApiService) : BaseDataSource()
