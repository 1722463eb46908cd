/*
 * Fills the two @Inject fields of ChatActivityViewModel from providers. Each injectMembers call
 * asks each provider for an instance and writes it directly into the package-private fields, which
 * is why this class sits in the same package as the view model.
 */
package br.com.prinolia.comanda.mensagem.chat;

import com.welmeren.comanda.domain.core.mensagem.interfaces.IMensagemService;
import com.welmeren.comanda.domain.mensagem.repository.IMensagemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivityViewModel_MembersInjector implements MembersInjector<ChatActivityViewModel> {
  private final Provider<IMensagemService> chatServiceProvider;

  private final Provider<IMensagemRepository> mensagemRepositoryProvider;

  public ChatActivityViewModel_MembersInjector(Provider<IMensagemService> chatServiceProvider,
      Provider<IMensagemRepository> mensagemRepositoryProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.mensagemRepositoryProvider = mensagemRepositoryProvider;
  }

  public static MembersInjector<ChatActivityViewModel> create(
      Provider<IMensagemService> chatServiceProvider,
      Provider<IMensagemRepository> mensagemRepositoryProvider) {
    return new ChatActivityViewModel_MembersInjector(chatServiceProvider, mensagemRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatActivityViewModel instance) {
    // The service is injected before the repository. Each provider decides whether get returns a
    // shared or a new instance.
    injectChatService(instance, chatServiceProvider.get());
    injectMensagemRepository(instance, mensagemRepositoryProvider.get());
  }

  public static void injectChatService(ChatActivityViewModel instance,
      IMensagemService chatService) {
    instance.chatService = chatService;
  }

  public static void injectMensagemRepository(ChatActivityViewModel instance,
      IMensagemRepository mensagemRepository) {
    instance.mensagemRepository = mensagemRepository;
  }
}
